package app.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.z_2

fun z_2.getSnapPosition(recyclerView: RecyclerView): Int {
    // With no layout manager attached, the result is NO_POSITION.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    return h(layoutManager)
        ?.let { layoutManager.s0(it) }
        ?: RecyclerView.NO_POSITION
}
