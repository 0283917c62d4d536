/*
 * Small view helpers: converting between dp and pixels, setting margins, clearing a text view's
 * drawables and fading a view in.
 */
package ext

import android.content.res.Resources
import android.widget.TextView

/** Converts dp to pixels with the system display density. */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Removes all compound drawables from the text view. */
fun clearCompoundDrawables(view: TextView) {
    view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/** Sets the view's margins in pixels, when its layout params have margins. */
fun android.view.View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
        // Nothing happens when the params are null or have no margins.
        it.setMargins(left, top, right, bottom)
        // Assigning the params back makes the view lay itself out again with the new margins.
        layoutParams = it
    }
}

/** Dimension conversion for Kotlin and Java callers. */
object DpUtils {
    /** dp to pixels. */
    fun toPx(dp: Int): Int = dp.toPx()
}

/**
 * Makes the view visible and fades it in from transparent (200 ms, as app.ext's slide/fade helpers default to).
 */
fun android.view.View.fadeIn() {
    // Alpha is reset first, so a view that was already visible still fades in from 0.
    alpha = 0f
    visibility = android.view.View.VISIBLE
    animate().alpha(1f).setDuration(200).start()
}

/** Pixels to density-independent pixels, with this view's display density (the tab padding's unit). */
fun android.view.View.scaledPadding(px: Int): Int = (px / resources.displayMetrics.density).toInt()
