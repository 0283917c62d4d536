package mindfulness.list.adapter

import api.operations.AttrIds
import api.operations.ResourceIds
import app.databinding.ItemCardBinding
import mindfulness.list.model.MindfulnessView

/**
 * Shows an audiobook row with one of four statuses: playing, completed, in progress or not
 * started.
 */
class LiveViewHolder(private val binding: ItemCardBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    /**
     * Casts to AudiobookItem, so this holder must only be given that subtype.
     */
    override fun bind(item: MindfulnessView) {
        obtainItem(item as MindfulnessView.AudiobookItem)
    }

    fun obtainItem(item: MindfulnessView.AudiobookItem) {
        binding.item = item
        // Checked in order, so a playing item wins over completed, and completed wins over a
        // partial position.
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
        else if (item.position in 1 until item.duration){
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
