/*
 * Reads theme colours with a fallback.
 */
package colors

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** Colours read from the current theme. */
object ThemeColors {
    /** The colour the theme gives [attr], or [default] when the theme does not set it. */
    @ColorInt
    fun resolveColor(context: Context, @AttrRes attr: Int, @ColorInt default: Int): Int {
        // Filled in by resolveAttribute.
        val value = TypedValue()
        // Passing true follows references down to the final value.
        return if (context.theme.resolveAttribute(attr, value, true)) value.data else default
    }
}
