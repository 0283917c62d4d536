package mindfulness.list.adapter

import app.databinding.TextCardBinding
import app.feed.TextCardItem

class MindfulnessItemBindingViewHolder(
    private val binding: TextCardBinding
) : BaseMindfulnessItemViewHolder<TextCardItem>(binding.root) {

    /**
     * Layout expressions read the item through the generated binding variable.
     */
    override fun bind(item: TextCardItem) {
        binding.item = item
    }
}
