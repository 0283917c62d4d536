package mindfulness.list.adapter

import app.databinding.TextPairBinding2
import app.feed.Item

/**
 * Shows only the title of a FeaturedCategoryItem.
 */
class TitleViewHolder(private val binding: TextPairBinding2): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        // Casts to FeaturedCategoryItem, so this holder must only be given that subtype.
        obtainItem(item as Item.FeaturedCategoryItem)
    }

    fun obtainItem(item: Item.FeaturedCategoryItem) {
        binding.secondaryText.text = item.title
    }
}
