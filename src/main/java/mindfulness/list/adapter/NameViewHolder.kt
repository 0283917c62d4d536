/*
 * Binds a detailed item through data binding, then sets the name text's color state list from a
 * fixed resource on every bind.
 */
package mindfulness.list.adapter

import api.operations.ColorIds2
import databinding.ItemMindfulnessDetailedBinding
import app.ext.setTextColorStateResource
import app.feed.Item

class NameViewHolder(private val binding: ItemMindfulnessDetailedBinding): BaseViewHolder(binding.root) {

    private val color = ColorIds2.nameTextColor

    override fun bind(item: Item) {
        obtainItem(item as Item.DetailedItem)
    }

    fun obtainItem(item: Item.DetailedItem) {
        binding.item = item
        binding.tvName.setTextColorStateResource(color)
    }
}
