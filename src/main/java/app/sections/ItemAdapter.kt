/*
 * Shows a list of Item rows, each inflated from ItemTextBinding and wrapped in an ItemViewHolder
 * that forwards clicks to the shared listener. Each submitted list is diffed by ItemDiffCallback,
 * so only rows that changed are rebound.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ItemTextBinding
import app.nav2.Item
import app.sections.ItemViewHolder.ItemClickListener

/**
 * The Item Adapter.
 */
class ItemAdapter(
  private val listener: ItemClickListener
) : ListAdapter<Item, ItemViewHolder>(ItemAdapter.ItemDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = ItemTextBinding.inflate(inflater)
    return ItemViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = getItem(position)
    holder.bind(item)
  }

  object ItemDiffCallback : DiffUtil.ItemCallback<Item>() {

    override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
      // Contents count as equal when the hash codes match, so a row whose hash is unchanged is not
      // rebound.
      return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
      return oldItem.id == newItem.id
    }

  }

}
