/*
 * Diffed list adapter base that binds each item through an abstract holder. The second argument is
 * true only when the list holds exactly one item. The holder base works out row widths from the
 * default display's pixel width, so subclasses size rows relative to the screen.
 */
package app.program.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui2.windowManager

abstract class BaseListAdapter<T: Any, VH : BaseListAdapter.BaseViewHolder>(differ: DiffUtil.ItemCallback<T>)
    : ListAdapter<T, VH>(differ) {

    abstract class BaseViewHolder(
            private val root: View,
            private val onClick: (Nothing) -> Unit): RecyclerView.ViewHolder(root) {

        companion object {
            const val SPACING = 8
        }

        protected fun getItemContext(): Context = itemView.context

        abstract fun bind(item: Any, isAfterLoad: Boolean)

        /**
         * Returns a fraction of the screen width, truncated toward zero: on a 1080-pixel display
         * 0.915 gives 988 and 0.8 gives 864.
         */
        protected fun itemWidthFor(visibleOffer: Boolean): Int {
            val ratio = if (visibleOffer) 0.915 else 0.8
            return (getScreenWidth() * ratio).toInt()
        }

        private fun getScreenWidth(): Int {
            val metrics = DisplayMetrics()
            getItemContext().windowManager.defaultDisplay.getMetrics(metrics)
            return metrics.widthPixels
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position), itemCount == 1)
    }
}
