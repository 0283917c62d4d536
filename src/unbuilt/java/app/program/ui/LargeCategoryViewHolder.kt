/*
 * Holder for a horizontally scrolling row of programs under a category name, with a progress bar
 * for scroll position. The first bind creates the inner adapter and the scroll listener. Later
 * binds reuse both, swap in the new programs and recompute the scroll range. The listener adds
 * each horizontal delta to scrollOffset and shows it as a percentage of maxScroll.
 */
package app.program.ui

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemsListBinding
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
import app.tiles.TrainingProgramCategory

class LargeCategoryViewHolder(
    binding: ItemsListBinding, private val listener: ProgramActionsListener) :
        BaseViewHolder(binding.root) {

    /**
     * Created on the first bind; computeMaxScroll reads its item width fraction, so the range can
     * only be computed once the adapter exists.
     */
    private lateinit var adapter: ProgramAdapter
    private val itemBinding: ItemsListBinding = binding

    private var scrollOffset: Int = 0
    /**
     * Stays -1 until the first bind computes the range.
     */
    private var maxScroll: Int = -1

    /**
     * maxScroll is recomputed and scrollOffset reset on every bind, so each category gets its own
     * values.
     */
    override fun bind(category: TrainingProgramCategory) {
        itemBinding.setCount(category.programs.size)
        itemBinding.emptyText.setText(category.name)
        itemBinding.itemsList.layoutManager =
            createLayoutManager(category.programs.size, itemBinding.root.context)
        scrollOffset = 0
        itemBinding.progressBar.progress = 0
        if (!::adapter.isInitialized) {
            adapter = ProgramAdapter(category.programs, listener)
            itemBinding.itemsList.adapter = adapter
            // The range uses the system screen width, not the list's width. For example, 1080
            // pixels, fraction 0.8, 5 items and start padding 16 give 864 × 5 − (16 + 1080) =
            // 3224.
            maxScroll = computeMaxScroll(category.programs.size)
            // Registered once, because the holder is reused across categories and a second
            // listener would count each delta twice.
            itemBinding.itemsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // dx accumulates from the start of the current bind.
                    scrollOffset += dx
                    updateProgressBar()
                }
            })
        } else {
            // Reuses the existing adapter, so the single scroll listener stays attached.
            adapter.setPrograms(category.programs)
            adapter.notifyDataSetChanged()
            maxScroll = computeMaxScroll(category.programs.size)
        }
    }

    // Total scrollable width of the row: all items minus what is already visible
    private fun computeMaxScroll(count: Int) = ((Resources.getSystem().displayMetrics.widthPixels *
        adapter.itemWidthFraction).toInt() * count - (itemBinding.itemsList.paddingStart +
            Resources.getSystem().displayMetrics.widthPixels))

    /**
     * Integer percentage of the range, truncated: an offset of 1612 against 3224 gives 50.
     */
    private fun updateProgressBar() {
        itemBinding.progressBar.progress = (scrollOffset * 100) / maxScroll
    }
}
