package mindfulness.list.adapter

import app.databinding.ItemCardBaseBinding
import mindfulness.list.model.MindfulnessView

/**
 * Binds an ArticleItem straight to the layout.
 */
class BannerViewHolder(private val binding: ItemCardBaseBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    override fun bind(item: MindfulnessView) {
        // Casts to ArticleItem, so this holder must only be given that subtype.
        obtainItem(item as MindfulnessView.ArticleItem)
    }

    fun obtainItem(item: MindfulnessView.ArticleItem) {
        binding.setItem(item)
    }
}
