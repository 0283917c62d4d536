package mindfulness.list.adapter

import api.operations.ColorIds2
import app.databinding.ItemBinding
import app.ext.setTextColorStateResource
import mindfulness.list.model.MindfulnessView

/**
 * Shows a detailed item and sets the name colour from a state list resource.
 */
class NameViewHolder(private val binding: ItemBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    private val color = ColorIds2.nameTextColor

    override fun bind(item: MindfulnessView) {
        // Casts to DetailedItem, so this holder must only be given that subtype.
        obtainItem(item as MindfulnessView.DetailedItem)
    }

    fun obtainItem(item: MindfulnessView.DetailedItem) {
        binding.item = item
        binding.tvName.setTextColorStateResource(color)
    }
}
