/*
 * Binds an audiobook item and picks one status text in priority order: playing, completed, partway
 * through, not started. Only the playing state activates the text and gives the image a drawable
 * state; every other branch clears it.
 */
package mindfulness.list.adapter

import api.operations.AttrIds
import api.operations.ResourceIds
import app.databinding.ItemCardBinding2
import app.feed.Item

class LiveViewHolder(private val binding: ItemCardBinding2): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        obtainItem(item as Item.AudiobookItem)
    }

    fun obtainItem(item: Item.AudiobookItem) {
        binding.item = item
        if (item.isPlaying) {
            binding.imageView.setImageState(intArrayOf(AttrIds.statePlaying), false)
            binding.secondText.setText(ResourceIds.statusPlaying)
            binding.secondText.isActivated = true
        }
        else if (item.isCompleted) {
            binding.imageView.setImageState(null, false)
            binding.secondText.setText(ResourceIds.statusCompleted)
            binding.secondText.isActivated = false
        }
        else if (item.currentPosition in 1 until item.duration){
            binding.imageView.setImageState(null, false)
            binding.secondText.setText(ResourceIds.statusInProgress)
            binding.secondText.isActivated = false
        }
        else {
            binding.imageView.setImageState(null, false)
            binding.secondText.setText(ResourceIds.statusNotStarted)
            binding.secondText.isActivated = false
        }
    }
}
