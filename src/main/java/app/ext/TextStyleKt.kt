/*
 * Turns the HTML tags in a TextView's current text into styling, using legacy-mode parsing.
 */
package app.ext

import android.widget.TextView
import androidx.core.text.HtmlCompat

/**
 * Renders the markup of the text already set (bold, links, line breaks of a string resource) as styled text.
 */
fun TextView.applyTextStyle() {
    text = HtmlCompat.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
