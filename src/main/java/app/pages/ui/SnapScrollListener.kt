/*
 * Reports the RecyclerView position chosen by a SnapHelper to a listener each time it differs from
 * the last reported position. The mode decides whether the check runs on every scroll callback or
 * only when scrolling comes to rest.
 */
package app.pages.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.ext.getSnapPosition

class SnapScrollListener(private val snapHelper: SnapHelper, private var behavior: ScrollNotifyMode, private var listener: SnapPositionListener?) : RecyclerView.OnScrollListener() {

    /**
     * Starting at -1 means the first check reports any position other than -1.
     */
    private var lastSnapPosition = -1

    enum class ScrollNotifyMode {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE,
    }

    private fun notifySnapPosition(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        var updated = false

        if (lastSnapPosition != snapPosition) {
            listener?.onSnapPositionChanged(snapPosition)
            updated = true
        }
        // The position is recorded even when listener is null.
        if (updated) {
            lastSnapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (ScrollNotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE === behavior && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifySnapPosition(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (ScrollNotifyMode.NOTIFY_ON_SCROLL === behavior) {
            notifySnapPosition(recyclerView)
        }
    }

}
