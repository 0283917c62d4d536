/*
 * Holder for a category row of programs in a horizontal list with a progress bar for scroll
 * position, built on a different binding from the large variant. The first bind creates the inner
 * adapter and one scroll listener, and later binds only swap the programs. Every bind then
 * recomputes the scroll range, zeroes the offset and redraws the bar, so a reused holder starts at
 * 0%.
 */
package app.program.ui

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressRecyclerBinding
import app.program.ui.ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
import app.tiles.TrainingProgramCategory

class NormalCategoryViewHolder(
    binding: ProgressRecyclerBinding, private val listener: ProgramActionsListener) :
        BaseViewHolder(binding.root) {

    private lateinit var adapter: ProgramAdapter
    private val itemBinding: ProgressRecyclerBinding = binding

    private var scrollOffset: Int = 0
    private var maxScroll: Int = -1

    override fun bind(category: TrainingProgramCategory) {
        itemBinding.itemCount = category.programs.size
        itemBinding.emptyText.setText(category.name)
        itemBinding.recyclerView.layoutManager =
            createLayoutManager(category.programs.size, itemBinding.root.context)
        if (!::adapter.isInitialized) {
            adapter = ProgramAdapter(category.programs, listener)
            itemBinding.recyclerView.adapter = adapter
            // Added only once per holder; adding it on every bind would apply each scroll delta
            // several times.
            itemBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dx
                    updateProgressBar()
                }
            })
        } else {
            adapter.setPrograms(category.programs)
            adapter.notifyDataSetChanged()
        }
        // Runs after the branch so the adapter is already initialised, since computeMaxScroll
        // reads its item width fraction.
        maxScroll = computeMaxScroll(category.programs.size)
        scrollOffset = 0
        updateProgressBar()
    }

    // Total scrollable width of the row: all items minus what is already visible
    private fun computeMaxScroll(count: Int) = ((Resources.getSystem().displayMetrics.widthPixels *
        adapter.itemWidthFraction).toInt() * count - (itemBinding.recyclerView.paddingStart +
            Resources.getSystem().displayMetrics.widthPixels))

    /**
     * Integer percentage, truncated: with maxScroll 3224 and an offset of 806 the bar shows 25.
     */
    private fun updateProgressBar() {
        itemBinding.progressBar.progress = (scrollOffset * 100) / maxScroll
    }
}
