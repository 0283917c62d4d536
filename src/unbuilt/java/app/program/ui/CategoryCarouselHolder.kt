package app.program.ui

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListLayoutBinding
import app.tiles.TrainingProgramCategory

/**
 * View holder for a category shown as a horizontal carousel with a progress bar.
 *
 * Tracks the horizontal scroll offset across the list and updates the progress bar
 * proportionally. The maximum offset is computed on every bind; later binds swap
 * the data and reset the scroll offset.
 *
 * @param binding View binding for progress list layout with carousel
 * @param listener Callback for program actions
 */
class CategoryCarouselHolder(
    private val binding: ProgressListLayoutBinding,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : BaseViewHolder(binding.root) {

    /**
     * Read on every access, so the value follows the current display width.
     */
    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Created on the first bind only. A non-null adapter means the scroll listener and the maximum
     * offset are already set up.
     */
    private var adapter: ProgramListAdapter2? = null

    /** Accumulated horizontal scroll offset across all items, in pixels. */
    private var scrollOffset = 0

    /**
     * Maximum scroll offset for 100% progress: the full content width minus
     * one screen width, so the last item sits fully on-screen.
     * Computed on each bind after the adapter is attached; -1 means not yet computed.
     */
    private var maxScrollOffset = -1

    override fun bind(category: TrainingProgramCategory) {
        binding.value = category.programs.size
        binding.emptyText.text = category.name

        // Built again on every bind from the current program count, even when the adapter is
        // reused.
        binding.itemList.layoutManager = createLayoutManager(
            category.programs.size,
            binding.root.context
        )

        if (adapter == null) {
            adapter = ProgramListAdapter2(category.programs, listener)
            binding.itemList.adapter = adapter
            // Must come after the adapter is assigned, because computeMaxScrollOffset dereferences
            // it with !!. Later binds recompute it in the else branch.
            maxScrollOffset = computeMaxScrollOffset(category.programs.size)

            // Added only in the first-bind branch, so rebinding never adds a second listener. dx
            // values are summed: positive toward the end, negative back.
            binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dx
                    updateProgressBar()
                }
            })
        } else {
            adapter?.setPrograms(category.programs)
            adapter?.notifyDataSetChanged()
            maxScrollOffset = computeMaxScrollOffset(category.programs.size)
            scrollOffset = 0
            binding.progressBar.progress = 0
        }
    }

    /**
     * Computes the maximum scroll offset that maps to 100% progress.
     * Full content width minus one screen width so the last item is flush with
     * the right edge.
     */
    private fun computeMaxScrollOffset(itemCount: Int): Int {
        val itemWidthPx = (screenWidth * adapter!!.getItemWidthRatio()).toInt()
        val contentWidth = itemCount * itemWidthPx
        val startPadding = binding.itemList.paddingStart
        // With a 1080 px screen, a ratio of 0.75 and 5 items: 810 px per item, 4050 px of content,
        // minus 0 padding and 1080 gives 2970.
        return contentWidth - (startPadding + screenWidth)
    }

    private fun updateProgressBar() {
        // Integer division: an offset of 1485 against a maximum of 2970 gives 50.
        binding.progressBar.progress = scrollOffset * 100 / maxScrollOffset
    }
}
