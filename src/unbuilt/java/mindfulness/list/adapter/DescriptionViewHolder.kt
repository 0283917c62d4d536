package mindfulness.list.adapter

import app.databinding.BaseTextBinding
import mindfulness.list.model.MindfulnessView

/**
 * Shows only the description of a DescriptionItem.
 */
class DescriptionViewHolder(private val binding: BaseTextBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    override fun bind(item: MindfulnessView) {
        // Casts to DescriptionItem, so this holder must only be given that subtype.
        obtainItem(item as MindfulnessView.DescriptionItem)
    }

    fun obtainItem(item: MindfulnessView.DescriptionItem) {
        binding.textView.text = item.description
    }
}
