package app.color

import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import colors.ThemeColors

/** Colours of the view's theme. */
object ColorHelper {
    /** The colour the view's theme gives [attr], grey when it sets none. */
    @ColorInt
    fun getColor(view: View, @AttrRes attr: Int): Int = ThemeColors.resolveColor(view.context, attr, Color.GRAY)
}
