/*
 * Binds a feature item into a product card and picks one of four display states in priority order:
 * playing, completed, partway through, or not started. Each branch sets the icon's drawable state,
 * the secondary text and its activated flag, so a recycled card keeps nothing from the item it
 * showed before.
 */
package mindfulness.list.adapter

import api.operations.AttrIds
import api.operations.ResourceIds
import app.databinding.ProductCardBinding
import app.feed.Item

class ArchivedLiveViewHolder(private val binding: ProductCardBinding): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        bindArchived(item as Item.Feature)
    }

    override fun setHighlighted(highlighted: Boolean) {
        super.setHighlighted(highlighted)
        binding.setSelected(highlighted)
    }

    fun bindArchived(item: Item.Feature) {
        binding.setProduct(item)
        if (item.isPlaying) {
            binding.icon.setImageState(intArrayOf(AttrIds.statePlaying), false)
            binding.secondaryText.setText(ResourceIds.featurePlaying)
            binding.secondaryText.isActivated = true
        }
        else if (item.isCompleted) {
            binding.icon.setImageState(intArrayOf(AttrIds.stateCompleted), false)
            binding.secondaryText.setText(ResourceIds.featureCompleted)
            binding.secondaryText.isActivated = false
        }
        else if (item.currentPosition in 1..item.duration){
            binding.icon.setImageState(intArrayOf(AttrIds.stateInProgress), false)
            // Remaining time, shown as two zero-padded parts.
            val time = item.duration - item.currentPosition
            // Example: duration 200 and position 75 give 125, which is passed as "02" and "05"
            // (the quotient and remainder by 60).
            binding.secondaryText.text = binding.root.context.getString(
                ResourceIds.featureTimeLeft,
                "${String.format("%02d", (time/60))}",
                "${String.format("%02d", (time%60))}")
            binding.secondaryText.isActivated = false
        }
        else {
            // A null state clears any state left by an earlier bind. Positions of zero or below,
            // and positions past the duration, also end up here.
            binding.icon.setImageState(null, false)
            binding.secondaryText.text = binding.root.context.getString(
                ResourceIds.featureDuration,
                "${String.format("%02d", (item.duration/60))}",
                "${String.format("%02d", (item.duration%60))}")
            binding.secondaryText.isActivated = false
        }
    }
}
