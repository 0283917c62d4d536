/*
 * Snaps a RecyclerView so the child nearest the middle of the visible area ends up centered.
 * attachToRecyclerView keeps the view and adds a scroll listener. When scrolling goes idle with
 * the listener armed, findSnapView picks the nearest child, calculateDistanceToFinalSnap gives the
 * offset, and the list smooth-scrolls by it. Orientation helpers are cached per layout manager and
 * shared by these methods.
 */
package ui.widgets

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper

/**
 * Snaps the child closest to the center of the [RecyclerView] once scrolling settles.
 */
@Suppress("SpellCheckingInspection", "unused")
class CenterSnapHelper : LinearSnapHelper() {
    // Orientation helpers are lazily created per LayoutManager.
    private var horizontalHelper: OrientationHelper? = null

    /**
     * This follows the same caching rule as horizontalHelper, for the vertical axis.
     */
    private var verticalHelper: OrientationHelper? = null

    /**
     * The listener sets this on any state change that does not snap and clears it after a snap
     * attempt.
     */
    private var scrollPending: Boolean = false

    private var recyclerView: RecyclerView? = null

    /**
     * One listener instance is created per helper and is reused by every attachToRecyclerView
     * call.
     */
    private val scrollListener: ScrollListener = ScrollListener()

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.addOnScrollListener(
            scrollListener
        )
    }

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Returns {x, y}; an axis the layout manager cannot scroll gets 0, so a vertical list only
        // moves on y.
        return IntArray(2).apply {
            this[0] =
                if (layoutManager.canScrollHorizontally()) {
                    distanceFromCenter(
                        layoutManager,
                        targetView,
                        getHorizontalHelper(layoutManager)
                    )
                } else {
                    0
                }
            this[1] =
                if (layoutManager.canScrollVertically()) {
                    distanceFromCenter(layoutManager, targetView, getVerticalHelper(layoutManager))
                } else {
                    0
                }
        }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        layoutManager ?: return null
        // Vertical is checked first, so a layout manager that scrolls both ways snaps by the
        // vertical center only.
        return if (layoutManager.canScrollVertically()) {
            findCenterView(
                layoutManager,
                getVerticalHelper(layoutManager)
            )
        } else if (layoutManager.canScrollHorizontally()) {
            findCenterView(
                layoutManager,
                getHorizontalHelper(layoutManager)
            )
        } else {
            null
        }
    }

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = horizontalHelper
        // The helper is rebuilt when the cached one belongs to a different layout manager
        // instance.
        if (helper == null || helper.layoutManager !== layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
        }
        return horizontalHelper!!
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        val helper = verticalHelper
        if (helper == null || helper.layoutManager !== layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
        }
        return verticalHelper!!
    }

    /**
     * Distance from the center of [view] to the center of the area covered by [orientationHelper].
     */
    private fun distanceFromCenter(
        layoutManager: RecyclerView.LayoutManager,
        view: View,
        orientationHelper: OrientationHelper
    ): Int {
        // The axis is chosen by comparing against the cached horizontal helper, and any other
        // helper counts as vertical. view.x and view.y include translation, and half the size is
        // taken in whole pixels.
        val childCenter =
            if (orientationHelper == horizontalHelper) {
                (view.x + view.width / 2).toInt()
            } else {
                (view.y + view.height / 2).toInt()
            }
        // With clipToPadding the target is the middle of the padded area. For example,
        // startAfterPadding 16 and totalSpace 300 give 166, so a child centered at 140 returns
        // -26. Otherwise the target is half of end.
        return if (layoutManager.clipToPadding) {
            childCenter - (orientationHelper.startAfterPadding + orientationHelper.totalSpace / 2)
        } else {
            childCenter - orientationHelper.end / 2
        }
    }

    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }

        var closestView: View? = null
        val center =
            if (layoutManager.clipToPadding) {
                helper.startAfterPadding + helper.totalSpace / 2
            } else {
                helper.end / 2
            }
        // Starting at the maximum Int makes the first child the closest so far; because the
        // comparison is strict, ties keep the earlier child.
        var absClosest = Integer.MAX_VALUE

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)!!
            val childCenter =
                if (helper == horizontalHelper) {
                    (child.x + child.width / 2).toInt()
                } else {
                    (child.y + child.height / 2).toInt()
                }
            val absDistance = kotlin.math.abs(childCenter - center)

            if (absDistance < absClosest) {
                absClosest = absDistance
                closestView = child
            }
        }

        return closestView
    }

    private inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Snap to the center child when a pending scroll comes to rest.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && scrollPending) {
                // findSnapView returns null when there are no children; then nothing scrolls, but
                // the flag is still cleared.
                if (recyclerView.layoutManager != null) {
                    findSnapView(recyclerView.layoutManager)?.let { snapView ->
                        val snapDistance =
                            calculateDistanceToFinalSnap(
                                recyclerView.layoutManager!!,
                                snapView
                            )
                        recyclerView.smoothScrollBy(
                            snapDistance[0],
                            snapDistance[1]
                        )
                    }
                }
                scrollPending = false
            } else {
                scrollPending = true
            }
        }
    }
}
