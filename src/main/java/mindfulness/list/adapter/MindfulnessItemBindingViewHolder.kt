/*
 * Binds a text card row by casting the item to TextCardItem and handing it to the binding.
 */
package mindfulness.list.adapter

import app.databinding.TextCardBinding
import app.feed.Item
import app.feed.TextCardItem

class MindfulnessItemBindingViewHolder(
    private val binding: TextCardBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        binding.setItem(item as TextCardItem)
    }
}
