package app.ext

import android.content.res.Resources

/** Dimension conversions with the system display density. */
object DimensionUtil {
    /** dp to pixels. */
    fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
}
