/*
 * Binds a category row with its program count, its name and a horizontal nested list of program
 * tiles that shares a recycled view pool. A progress bar follows the horizontal scroll of that
 * list. The offset is summed from each scroll delta, and the range is measured after layout.
 */
package app.program.list

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountListBinding
import app.program.ui.BaseViewHolder
import app.program.ui.ProgramsGroupAdapter
import app.tiles.TrainingProgramCategory

class CategoryViewHolder(
  private val binding: CountListBinding,
  listener: ProgramsGroupAdapter.ProgramActions.ProgramActionsListener,
  viewHolderPool: RecyclerView.RecycledViewPool,
  isLast: Boolean
) : BaseViewHolder(binding.root) {
  private val adapter = ProgramAdapter(listener)
  private var scrollOffset = 0
  /**
   * Stays -1 until initScrollState measures it, which happens only for categories with more than
   * one program.
   */
  private var scrollRange = -1

  init {
    binding.selected = isLast
    with(binding.itemsList) {
      setRecycledViewPool(viewHolderPool)
      setAdapter(this@CategoryViewHolder.adapter)
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)
          // Summed from the deltas rather than queried, so it stays in step with the scrolls
          // reported since the measurement.
          scrollOffset += dx
          updateProgress()
        }
      })
    }
  }

  private fun initScrollState(binding: CountListBinding) {
    // The range is the content width minus the visible width: with 1200 and 400 it is 800, and an
    // offset of 200 gives 25.
    scrollRange = computeScrollRange()
    scrollOffset = binding.itemsList.computeHorizontalScrollOffset()
    updateProgress()
  }

  private fun computeScrollRange(): Int {
    val itemsList = binding.itemsList
    return (itemsList.computeHorizontalScrollRange() -
        itemsList.computeHorizontalScrollExtent()).notZero()
  }

  // A zero range would make updateProgress divide by zero.
  private fun Int.notZero() = if (this == 0) 1 else this

  private fun updateProgress() {
    binding.progressBar.progress = scrollOffset * 100 / scrollRange
  }

  override fun bind(category: TrainingProgramCategory) {
    binding.count = category.programs.size
    binding.emptyText.text = category.name
    binding.itemsList.layoutManager =
        createLayoutManager(category.programs.size, binding.root.context)
    adapter.setItems(category.programs)

    if (category.programs.size > 1) {
      // Posted so the measurement runs after the list has laid out its new items.
      binding.itemsList.post { initScrollState(binding) }
    }
  }
}
