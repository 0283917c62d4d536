/*
 * Binds an avatar item to its layout through data binding. Any other Item subtype fails the cast
 * in bind.
 */
package mindfulness.list.adapter

import app.databinding.AvatarItemBinding
import app.feed.Item

class EmptyViewHolder(private val binding: AvatarItemBinding): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        bindItem(item as Item.AvatarItem)
    }

    fun bindItem(item: Item.AvatarItem) {
        binding.setItem(item)
    }
}
