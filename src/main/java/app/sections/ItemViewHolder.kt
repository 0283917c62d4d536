package app.sections

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding
import app.nav2.Item

/**
 * The Item View Holder.
 */
class ItemViewHolder(
  private val binding: ItemTextBinding,
  private val listener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: Item) {
    binding.setItem(item)
    // The listener is set again on every bind, so a recycled view reports the item it now shows.
    binding.primaryText.setOnClickListener { listener.onItemClicked(item) }
    binding.executePendingBindings()
  }

  /**
   * A custom click listener that passes through the click event and the corresponding item.
   */
  interface ItemClickListener {
    fun onItemClicked(item: Item)
  }

}
