/*
 * Hosts one horizontal carousel of LiveStream cards with a title, a count and a progress bar that
 * follows the scroll position. The inner RecyclerView uses a recycled view pool passed in from
 * outside. Each scroll delta it reports updates the bar.
 */
package app.live.workout

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListHeaderBase
import app.livestream2.LiveStream

class LiveCategoryCarouselViewHolder(
    private val binding: ListHeaderBase,
    pool: RecyclerView.RecycledViewPool,
    private val categoryAdapter: ListAdapter<LiveStream, *>
) : RecyclerView.ViewHolder(binding.root) {

    private var scrollOffset = 0
    /**
     * Holds -1 until captureScrollState runs, so the bar's divisor is only meaningful after the
     * first posted capture.
     */
    private var maxScroll = -1

    init {
        binding.recyclerView.run {
            setRecycledViewPool(pool)
            adapter = categoryAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollOffset += dx
                    updateProgressBar()
                }
            })
        }
    }

    private fun captureScrollState() {
        maxScroll = computeMaxScroll()
        scrollOffset = binding.recyclerView.computeHorizontalScrollOffset()
        updateProgressBar()
    }

    private fun computeMaxScroll(): Int {
        binding.recyclerView.run {
            // Scrollable distance is range minus visible extent, for example 1000 - 400 = 600. An
            // offset of 300 then shows (300 * 100) / 600 = 50 percent.
            val max = computeHorizontalScrollRange() - computeHorizontalScrollExtent()
            // return non-zero value to avoid dividing by zero
            return if (max == 0) 1 else max
        }
    }

    private fun updateProgressBar() {
        val percent = (scrollOffset * 100) / maxScroll
        binding.progressBar.progress = percent
    }

    fun bind(name: String, workouts: List<LiveStream>) {
        binding.setCount(workouts.size)
        binding.titleText.text = name
        categoryAdapter.submitList(workouts)
        // The capture is posted so it runs after the new list is laid out and the scroll range
        // reflects it. Rows with one item or none skip it.
        if (workouts.size > 1) binding.recyclerView.apply {
            post { captureScrollState() }
        }
    }
}
