package app.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.pages.ui.SnapPositionListener
import app.pages.ui.SnapScrollListener

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // With no layout manager attached, the result is NO_POSITION.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    return findSnapView(layoutManager)
        ?.let { layoutManager.getPosition(it) }
        ?: RecyclerView.NO_POSITION
}

/**
 * Snaps this list with [snapHelper] and reports each new snap position to [onSnapPositionChanged], as often as
 * [behavior] says.
 */
fun RecyclerView.attach(
    snapHelper: SnapHelper,
    behavior: SnapScrollListener.ScrollNotifyMode,
    onSnapPositionChanged: (Int) -> Unit
) {
    snapHelper.attachToRecyclerView(this)
    addOnScrollListener(SnapScrollListener(snapHelper, behavior, SnapPositionListener(onSnapPositionChanged)))
}
