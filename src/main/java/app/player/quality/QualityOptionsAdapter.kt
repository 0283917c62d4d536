package app.player.quality

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PresenterHeaderBinding

/**
 * Shows quality options in a RecyclerView. ListAdapter holds the submitted list and diffs updates
 * with QualityDiffCallback. Each row inflates PresenterHeaderBinding with its item as presenter,
 * and a tap on a row hands that item to the QualityClickListener given at construction.
 */
class QualityOptionsAdapter(
  private val callback: QualityClickListener
) : ListAdapter<QualityOptionItem, QualityOptionsAdapter.QualityViewHolder>(
  QualityDiffCallback()
) {

  interface QualityClickListener {
    fun onQualitySelected(qualityOptionItem: QualityOptionItem)
  }

  class QualityViewHolder(
    val binding: PresenterHeaderBinding
  ) : RecyclerView.ViewHolder(binding.root)

  /**
   * Treats rows with the same index as the same item and compares them with equals to decide
   * whether to rebind. For example, index 1 going from unselected to selected counts as a change
   * of contents, not a new row.
   */
  private class QualityDiffCallback : DiffUtil.ItemCallback<QualityOptionItem>() {

    override fun areContentsTheSame(
      oldItem: QualityOptionItem,
      newItem: QualityOptionItem
    ): Boolean {
      return oldItem == newItem
    }

    override fun areItemsTheSame(
      oldItem: QualityOptionItem,
      newItem: QualityOptionItem
    ): Boolean {
      return oldItem.index == newItem.index
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): QualityViewHolder {
    val binding = PresenterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return QualityViewHolder(binding)
  }

  override fun onBindViewHolder(holder: QualityViewHolder, position: Int) {
    val binding = holder.binding
    binding.setPresenter(getItem(position))
    // The click lambda keeps the position from this bind, and onItemClick looks the item up with
    // getItem only when the tap happens.
    binding.root.setOnClickListener { view: View ->
      this.onItemClick(
        position,
        view
      )
    }
  }

  private fun onItemClick(position: Int, view: View?) {
    callback.onQualitySelected(getItem(position))
  }
}
