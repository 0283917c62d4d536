/*
 * Binds a live stream item into a profile card: the image, the title, a lock image shown when the
 * user has no access, a status area that depends on whether the stream is streaming, and an
 * optional category label. Each branch sets the visibility of both the frame and the button, so a
 * recycled card never keeps the other branch's layout.
 */
package mindfulness.list.adapter

import api.operations.ResourceIds
import app.bindings.ViewBindings
import app.databinding.ProfileCardBinding
import app.ext.ViewVisibility
import app.livestream2.LiveStream.Status2
import app.res.provider.DateFormatter
import app.feed.MindfulnessLiveItem
import app.feed.Item

class MindfulnessLiveViewHolder(private val binding: ProfileCardBinding): BaseViewHolder(binding.root) {

    override fun bind(item: Item) {
        bindLive(item as MindfulnessLiveItem)
    }

    fun bindLive(item: MindfulnessLiveItem) {
        ViewBindings.loadImage(binding.image1, item.stream.imageUrl, null)
        binding.label5.text = item.stream.title
        ViewVisibility.setVisible(binding.image2, !item.stream.hasAccess)
        when (item.stream.status) {
            Status2.STREAMING -> {
                ViewVisibility.setVisible(binding.frame, false)
                ViewVisibility.setVisible(binding.button, true)
                // The button is shown whether or not the user has access; only its text changes.
                binding.button.setText(if (item.stream.hasAccess) { ResourceIds.liveJoin } else { ResourceIds.liveJoinLocked })
                binding.label4.text = binding.root.context.getString(ResourceIds.liveStreamingNow)
                binding.label3.text = binding.root.context.getString(ResourceIds.liveStreamingInfo)
            }
            else -> {
                ViewVisibility.setVisible(binding.frame, true)
                ViewVisibility.setVisible(binding.button, false)
                binding.label4.text = binding.root.context.getString(ResourceIds.liveUpcoming)
                // With no start date, label3 is cleared.
                binding.label3.text = item.stream.startDate?.let {
                    DateFormatter.instance.formatRelative(binding.root.context, it)
                } ?: ""
            }
        }
        // With no category, the view is set to gone; otherwise it is made visible.
        item.stream.category?.let {
            binding.label1.text = it.name
            ViewVisibility.setVisible(binding.label1, true)
        }
            ?: run { ViewVisibility.gone(binding.label1) }
    }

}
