/*
 * Binds one section: the header data goes to the layout, and its items feed a nested vertical
 * list.
 */
package app.sections

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBase
import app.nav2.Item
import app.nav2.ListItem
import app.sections.ItemViewHolder.ItemClickListener

/**
 * The Section View Holder.
 */
class SectionViewHolder(
  private val binding: RecyclerBase,
  private val listener: ItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {

  init {
    val layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
    binding.recyclerView.layoutManager = layoutManager
  }

  fun bindSection(section: ListItem) {
    binding.setItem(section)

    // A new ItemAdapter is built on every bind, and only the section's entries that are Item
    // instances are shown; other entries are dropped.
    val adapter = ItemAdapter(listener).apply { submitList(section.items.filterIsInstance<Item>()) }
    binding.recyclerView.adapter = adapter
    binding.executePendingBindings()
  }

}
