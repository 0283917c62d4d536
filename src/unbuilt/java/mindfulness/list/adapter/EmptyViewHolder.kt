package mindfulness.list.adapter

import app.databinding.AvatarItemBinding
import mindfulness.list.model.MindfulnessView

/**
 * Binds an AvatarItem straight to the layout.
 */
class EmptyViewHolder(private val binding: AvatarItemBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    override fun bind(item: MindfulnessView) {
        // Casts to AvatarItem, so this holder must only be given that subtype.
        bindItem(item as MindfulnessView.AvatarItem)
    }

    fun bindItem(item: MindfulnessView.AvatarItem) {
        binding.setItem(item)
    }
}
