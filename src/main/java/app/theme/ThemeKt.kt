package app.theme

import android.content.Context
import android.graphics.Color
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import colors.ThemeColors

/** The colour the current theme gives [attr] (black where the theme does not set it). */
@ColorInt
fun Context.resolveColor(@AttrRes attr: Int): Int = ThemeColors.resolveColor(this, attr, Color.BLACK)
