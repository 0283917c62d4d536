/*
 * Shows one row per ListItem section; each SectionViewHolder binds the header and fills a nested
 * item list that shares this adapter's click listener, so clicks from every section reach one
 * handler.
 */
package app.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.RecyclerBase
import app.nav2.ListItem
import app.sections.ItemViewHolder.ItemClickListener

/**
 * The Section Adapter.
 */
class SectionAdapter(
  private val listener: ItemClickListener
) : ListAdapter<ListItem, SectionViewHolder>(SectionDiffCallback) {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    val binding = RecyclerBase.inflate(inflater)
    return SectionViewHolder(binding, listener)
  }

  override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
    val section = getItem(position)
    holder.bindSection(section)
  }

  object SectionDiffCallback : DiffUtil.ItemCallback<ListItem>() {

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
      return oldItem.hashCode() == newItem.hashCode()
    }

    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
      // Rows that share a headerId count as the same section, so an edited section is updated in
      // place instead of being removed and reinserted.
      return oldItem.headerId == newItem.headerId
    }

  }

}
