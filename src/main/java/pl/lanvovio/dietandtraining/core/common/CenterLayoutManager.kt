/*
 * Smooth scrolls a linear list so that the target item ends up centered in it, not just scrolled
 * into view, at a speed scaled by the constructor's factor. Each smoothScrollToPosition call
 * builds a fresh scroller that carries that speed.
 */
package pl.lanvovio.dietandtraining.core.common

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager(context: Context, orientation: Int, scrollingSpeedFactor: Float) : LinearLayoutManager(context, orientation, false) {
    /**
     * Acts as milliseconds per inch, so a factor of 2 gives 1000 and scrolls at half the speed.
     */
    private var scrollSpeed = 500*scrollingSpeedFactor

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = CenterSmoothScroller(recyclerView.context, scrollSpeed)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class CenterSmoothScroller(context: Context, private val speed: Float) : LinearSmoothScroller(context) {
        // Aligns the center of the target view with the center of the box.
        override fun calculateDtToFit(
            viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Example: a box of 0..1000 and a view of 100..300 give 500 - 200 = 300, the shift
            // that brings the view center from 200 to 500.
            return boxStart + (boxEnd - boxStart) / 2 -
                    (viewStart + (viewEnd - viewStart) / 2)
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): kotlin.Float {
            // Gives milliseconds per pixel: 500 over a densityDpi of 480 is about 1.04 ms per
            // pixel, so a larger speed scrolls more slowly.
            return speed / displayMetrics.densityDpi
        }
    }

    companion object {
        const val VISIBLE_COUNT = 8
    }
}
