/*
 * Object-based helpers that apply a style resource's text appearance through TextViewCompat, and
 * set a view's text, for callers that hold the view.
 */
package app.ext

import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat

/** Applies text appearances to text views. */
object TextAppearanceUtil {
    fun apply(view: TextView, @StyleRes textAppearance: Int) {
        TextViewCompat.setTextAppearance(view, textAppearance)
    }

    fun applyText(view: TextView, text: CharSequence?) {
        view.text = text
    }
}
