package mindfulness.list.adapter

import app.databinding.TextPairBinding2
import mindfulness.list.model.MindfulnessView

/**
 * Shows only the title of a TitleItem.
 */
class TitleViewHolder(private val binding: TextPairBinding2): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    override fun bind(item: MindfulnessView) {
        // Casts to TitleItem, so this holder must only be given that subtype.
        obtainItem(item as MindfulnessView.TitleItem)
    }

    fun obtainItem(item: MindfulnessView.TitleItem) {
        binding.secondaryText.text = item.title
    }
}
