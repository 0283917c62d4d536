package mindfulness.list.adapter

import api.operations.ResourceIds
import app.bindings.ViewBindings
import app.databinding.ProfileCardBinding
import app.ext.ViewVisibility
import app.livestream2.LiveStream.LiveStreamStatus
import app.res.provider.DateFormatter
import app.feed.MindfulnessLiveItem
import mindfulness.list.model.MindfulnessView

/**
 * Shows a live stream card whose buttons and labels depend on the stream status.
 */
class MindfulnessLiveViewHolder(private val binding: ProfileCardBinding): BaseMindfulnessItemViewHolder<MindfulnessView>(binding.root) {

    override fun bind(item: MindfulnessView) {
        bindLive(item as MindfulnessLiveItem)
    }

    fun bindLive(item: MindfulnessLiveItem) {
        // The image is loaded with no placeholder.
        ViewBindings.loadImage(binding.imageContent, item.liveStream.imageUrl, null)
        binding.label5.text = item.liveStream.title
        // The lock is shown only when the user has no access.
        ViewVisibility.setVisible(binding.lock, !item.liveStream.hasAccess)
        // Only STREAMING shows the join button; every other status is shown as upcoming with the
        // info button.
        when (item.liveStream.status) {
            LiveStreamStatus.STREAMING -> {
                ViewVisibility.setVisible(binding.infoBtn, false)
                ViewVisibility.setVisible(binding.joinBtn, true)
                // When the user has no access, the join button shows the locked text.
                binding.joinBtn.setText(if (item.liveStream.hasAccess) { ResourceIds.liveJoin } else { ResourceIds.liveJoinLocked })
                binding.label4.text = binding.root.context.getString(ResourceIds.liveStreamingNow)
                binding.label3.text = binding.root.context.getString(ResourceIds.liveStreamingInfo)
            }
            else -> {
                ViewVisibility.setVisible(binding.infoBtn, true)
                ViewVisibility.setVisible(binding.joinBtn, false)
                binding.label4.text = binding.root.context.getString(ResourceIds.liveUpcoming)
                // With no start date, label3 is not set and keeps whatever text it already has.
                item.liveStream.startDate?.let {
                    binding.label3.text = DateFormatter.formatRelative(binding.root.context, it)
                }
            }
        }
        // With no category, the view is set to gone but is never made visible again here.
        item.liveStream.category?.let { binding.category.text = it.name }
            ?: run { ViewVisibility.setGone(binding.category) }
    }

}
