/*
 * Connects a list layout to the live player. It installs a QualityOptionsAdapter with itself as
 * listener, feeds it lists through showQualities, and turns a chosen option into a
 * PlayerEvent.QualityChosen sent to the view model.
 */
package app.player.quality

import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding.ListBinding2
import app.injection.LivePlayerViewModel
import app.injection.PlayerEvent
import app.player.quality.QualityOptionsAdapter.QualityClickListener

class QualityOptionsBinder(
  private val binding: ListBinding2,
  private val viewModel: LivePlayerViewModel
) : QualityClickListener {

  private val adapter: QualityOptionsAdapter = QualityOptionsAdapter(this)

  init {
    binding.recyclerView.setAdapter(adapter)
    val animator = binding.recyclerView.itemAnimator
    // Turning off change animations makes a row whose contents changed, such as a new selection,
    // redraw in place instead of cross-fading.
    if (animator is SimpleItemAnimator) {
      animator.supportsChangeAnimations = false
    }
  }

  override fun onQualitySelected(qualityOptionItem: QualityOptionItem) {
    viewModel.sendEvent(PlayerEvent.QualityChosen(qualityOptionItem))
  }

  fun showQualities(qualityList: List<QualityOptionItem>) {
    // ListAdapter diffs the new list against the current one and updates only the rows that
    // differ.
    adapter.submitList(qualityList)
  }
}
