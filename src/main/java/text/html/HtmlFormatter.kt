/*
 * Converts an HTML string to Spanned, passing the flags through to Html.fromHtml. Empty or
 * whitespace-only input returns an empty builder without being parsed.
 */
package text.html

import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned

object HtmlFormatter {
    fun toSpanned(
        html: String,
        flags: Int = 0,
    ): Spanned = if (html.isNotBlank()) Html.fromHtml(html, flags) else SpannableStringBuilder("")
}
