package app.program.ui

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListBinding3
import app.tiles.TrainingProgramCategory

/**
 * View holder for category display with horizontal carousel and progress bar.
 * 
 * This holder provides a visual progress indicator showing the user's position
 * within a horizontal-scrolling list of programs. It combines a title/count display
 * with a progress bar that tracks scroll position.
 * 
 * On every bind the maximum scroll offset is recomputed and the progress is reset.
 * 
 * @param binding View binding for progress list with recycler view
 * @param listener Callback for program actions
 */
class CategoryProgressHolder(
    private val binding: ProgressListBinding3,
    private val listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener
) : BaseViewHolder(binding.root) {

    private val screenWidth: Int
        get() = Resources.getSystem().displayMetrics.widthPixels

    /**
     * Created once per holder. Later binds reuse it and only swap the program list.
     */
    private var adapter: ProgramListAdapter2? = null

    /** Accumulated horizontal scroll offset across all items, in pixels. */
    private var scrollOffset = 0

    /**
     * Maximum scroll offset for 100% progress.
     * Computed as: (itemCount * itemWidth) - (paddingStart + screenWidth)
     * Recomputed on every bind; -1 means not yet computed.
     */
    private var maxScrollOffset = -1

    override fun bind(category: TrainingProgramCategory) {
        binding.setProgress(category.programs.size)
        binding.emptyView.text = category.name

        // Built again on every bind from the current program count.
        binding.recyclerView.layoutManager = createLayoutManager(
            category.programs.size,
            binding.root.context
        )

        // Both branches leave adapter non-null. The max-offset computation after this block
        // depends on that.
        if (adapter == null) {
            adapter = ProgramListAdapter2(category.programs, listener)
            binding.recyclerView.adapter = adapter

            // Set scroll listener once — accumulates dx into scrollOffset
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dx
                    updateProgressBar()
                }
            })
        } else {
            // Just swap the data — no new listener
            adapter?.setPrograms(category.programs)
            // setPrograms alone does not refresh the list; this notify does.
            adapter?.notifyDataSetChanged()
        }

        // Recompute max scroll for this category's item count
        maxScrollOffset = computeMaxScrollOffset(category.programs.size)
        // Reset together with the new maximum, so a rebound holder starts from zero instead of
        // keeping the previous category's offset.
        scrollOffset = 0
        // Called right after the reset, so the bar shows 0 before any scroll event arrives.
        updateProgressBar()
    }

    /**
     * Computes the maximum scroll offset that maps to 100% progress.
     * Full content width minus one screen width so the last item is flush with
     * the right edge.
     */
    private fun computeMaxScrollOffset(itemCount: Int): Int {
        val itemWidthPx = (screenWidth * adapter!!.getItemWidthRatio()).toInt()
        val contentWidth = itemCount * itemWidthPx
        val startPadding = binding.recyclerView.paddingStart
        // With a 1080 px screen, a ratio of 0.75, 4 items and 48 px start padding: 3240 minus 1128
        // gives 2112.
        return contentWidth - (startPadding + screenWidth)
    }

    private fun updateProgressBar() {
        // Integer division truncates: an offset of 1000 gives 1000 * 100 / 2112 = 47.
        binding.progressBar.progress = scrollOffset * 100 / maxScrollOffset
    }
}
