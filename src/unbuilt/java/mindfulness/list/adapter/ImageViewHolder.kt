package mindfulness.list.adapter

import android.view.View
import api.operations.ColorIds
import app.databinding.InflatedCardBinding
import mindfulness.list.model.MindfulnessView

/**
 * Shows a decoration card made of two texts, a background and an image.
 */
class ImageViewHolder(private val binding: InflatedCardBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    /**
     * Visibility is set once when the holder is created, not on each bind.
     */
    init {
        // Whether the image is shown depends on a boolean resource.
        binding.ivImage.visibility = if (resources.getBoolean(ColorIds.showImage)) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    override fun bind(item: MindfulnessView) {
        bindDecoration(item as MindfulnessView.DecorationItem)
    }

    fun bindDecoration(item: MindfulnessView.DecorationItem) {
        // Each text view gets the other field: subtitleText shows the title and titleText shows
        // the subtitle.
        binding.subtitleText.text = item.title
        binding.titleText.text = item.subtitle
        binding.rootLayout.setBackgroundResource(item.backgroundRes)
        binding.ivImage.setImageResource(item.imageRes)
    }
}
