/*
 * Binds an article item to a base card layout by handing the whole item to the data binding.
 */
package mindfulness.list.adapter

import app.databinding.ItemCardBaseBinding
import app.feed.Item

class BannerViewHolder(private val binding: ItemCardBaseBinding): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        obtainItem(item as Item.ArticleItem)
    }

    fun obtainItem(item: Item.ArticleItem) {
        binding.setItem(item)
    }
}
