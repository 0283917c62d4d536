/*
 * Adds start and end padding, given in dp, to a TabLayout's first child and turns off clipping so
 * tabs can draw into that padding.
 */
package app.ext

import com.google.android.material.tabs.TabLayout
import android.view.View
import android.view.ViewGroup

fun TabLayout.setTabLayoutPadding(padding: Int) {
    // If the first child is not a ViewGroup, nothing is changed; top and bottom padding keep their
    // current values.
    val tabStrip = getChildAt(0) as? ViewGroup
    tabStrip?.apply {
        val paddingStart = resolvePixels(padding)
        val paddingEnd = resolvePixels(padding)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)
        clipChildren = false
        clipToPadding = false
    }
}

/** Density-independent pixels to pixels, with this view's display density. */
private fun View.resolvePixels(dp: Int): Int = DisplayUtils.dpToPx(context, dp.toFloat()).toInt()
