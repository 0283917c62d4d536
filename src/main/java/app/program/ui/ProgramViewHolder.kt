/*
 * Holder base for program tiles that sizes a view from the screen width and two ratios supplied by
 * subclasses. It also keeps a selection flag that callers set and read. Subclasses pass
 * getScreenWidth into one of the two sizing helpers, which differ only in the type of layout
 * params they accept.
 */
package app.program.ui

import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.tiles.TrainingProgramMetadata
import ui2.windowManager

abstract class ProgramViewHolder(
    private val view: View,
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(program: TrainingProgramMetadata)

    private var selected: Boolean = false

    abstract fun getHeightRatio(): Double

    abstract fun getWidthRatio(): Double

    protected fun getScreenWidth(): Int {
        val metrics = DisplayMetrics()
        val context = view.context
        context.windowManager.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun isSelected(): Boolean = selected

    /**
     * Casts to RecyclerView.LayoutParams, so it fits only a view placed directly in a
     * RecyclerView, such as the holder's root; width 1000 with ratios 0.8 and 0.5 yields 800 by
     * 500.
     */
    protected fun sizeViewForRatio(view: View, width: Int) {
        val params = view.layoutParams as RecyclerView.LayoutParams
        params.width = (width * getWidthRatio()).toInt()
        params.height = (width * getHeightRatio()).toInt()
        view.layoutParams = params
    }

    /**
     * Accepts any LayoutParams type, so it suits child views inside the tile; reassigning the
     * params requests a new layout.
     */
    protected fun sizeLayoutForRatio(view: View, width: Int) {
        val params = view.layoutParams
        params.width = (width * getWidthRatio()).toInt()
        params.height = (width * getHeightRatio()).toInt()
        view.layoutParams = params
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }
}
