package mindfulness.list.adapter

import app.databinding.BaseTextBinding
import app.feed.Item

/**
 * Shows only the text of an InfoItem.
 */
class DescriptionViewHolder(private val binding: BaseTextBinding): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        // Casts to InfoItem, so this holder must only be given that subtype.
        obtainItem(item as Item.InfoItem)
    }

    fun obtainItem(item: Item.InfoItem) {
        binding.textView.text = item.text
    }
}
