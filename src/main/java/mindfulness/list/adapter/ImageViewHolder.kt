/*
 * Fills a card with a decoration item's title, subtitle, background and image.
 */
package mindfulness.list.adapter

import android.view.View
import api.operations.ColorIds
import app.databinding.InflatedCardBinding
import app.feed.Item

class ImageViewHolder(private val binding: InflatedCardBinding): BaseViewHolder(binding.root) {

    init {
        // Whether the image is shown depends on a boolean resource.
        binding.iconView.visibility = if (resources.getBoolean(ColorIds.showImage)) {
            View.VISIBLE
        }
        else {
            View.GONE
        }
    }

    override fun bind(item: Item) {
        bindDecoration(item as Item.DecorationItem)
    }

    fun bindDecoration(item: Item.DecorationItem) {
        binding.titleText.text = item.title
        binding.subtitleText.text = item.subtitle
        binding.rootLayout.setBackgroundResource(item.backgroundRes)
        binding.iconView.setImageResource(item.imageRes)
    }
}
