/*
 * Adapts a list of LiveStream items into header-style cards in a horizontal category row, one view
 * holder per stream. onCreateViewHolder inflates the binding and passes the click callback to the
 * holder. bindItem then fills the date subtitle, the duration title and the playback status, wires
 * the click, and resizes the card container. The container takes its width from itemWidthFor. When
 * the background view declares a ConstraintLayout dimension ratio, the container's height is
 * derived from that ratio.
 */
package app.live.workout

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import api.operations.ResourceIds
import app.res.provider.DateFormatter
import app.res.provider.DurationFormatter
import app.databinding.ItemHeaderBinding3
import app.ext.hide
import app.ext.show
import app.livestream2.LiveStream
import app.program.ui.BaseListAdapter
import app.program.ui.BaseListAdapter.BaseViewHolder

class LiveCategoryAdapter(
    private val onClick: (LiveStream) -> Unit
) : BaseListAdapter<LiveStream, LiveCategoryAdapter.LiveCategoryViewHolder>(LiveCategoryAdapter.LiveCategoryDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveCategoryViewHolder {
        val binding = ItemHeaderBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveCategoryViewHolder(binding, onClick)
    }

    class LiveCategoryViewHolder(
        private val binding: ItemHeaderBinding3,
        val onClick: (LiveStream) -> Unit
    ) : BaseViewHolder(binding.root, onClick) {
        /**
         * Items arrive untyped from the base class and are cast to LiveStream, so binding any
         * other type throws a ClassCastException.
         */
        override fun bind(item: Any, fullWidth: Boolean) =
            bindItem((item as LiveStream), fullWidth)

        fun bindItem(item: LiveStream, fullWidth: Boolean) {
            binding.setItem(item)
            // The subtitle and its divider are shown together only when a start date exists, and
            // are hidden together otherwise.
            item.startDate?.let {
                binding.setSubtitle(DateFormatter.format(binding.root.context, it))
                binding.subtitleText.show()
                binding.divider.show()
            } ?: run {
                binding.subtitleText.hide()
                binding.divider.hide()
            }
            // The title is the formatted playback duration, or null when the stream has no
            // playback.
            binding.setTitle(
                item.playback?.let {
                    DurationFormatter.format(binding.root.context, it.duration)
                }
            )

            // PAST_LIVE and ON_DEMAND each map to their own status string. When there is no
            // playback or no type, the detail view is hidden instead.
            item.playback?.type?.let { type ->
                binding.detailText.setText(
                    when(type) {
                        LiveStream.PlaybackType.PAST_LIVE -> {
                            ResourceIds.pastLiveStatus
                        }
                        LiveStream.PlaybackType.ON_DEMAND -> {
                            ResourceIds.onDemandStatus
                        }
                    }
                )
                binding.detailText.show()
            } ?: binding.detailText.hide()

            item.playback?.typeColor?.let { binding.detailText.setTextColor(Color.parseColor(it)) }

            binding.root.setOnClickListener { onClick.invoke(item) }

            updateContentWidth(fullWidth)
        }

        /**
         * Parses the background's dimension ratio as width:height, so "16:9" gives 16 / 9 ≈ 1.78.
         * A missing layout param, a missing ratio, or text that does not split into two numbers
         * ends as 0f through runCatching.
         */
        private fun getThumbnailRatio(): Float {
            val constraintLayout = binding.background.layoutParams as? ConstraintLayout.LayoutParams?
            return runCatching {
                constraintLayout?.dimensionRatio?.split(":")?.map { it.toFloat() }?.run {
                    get(0) / get(1)
                }
            }.getOrNull() ?: 0f
        }

        private fun updateContentWidth(fullWidth: Boolean) {
            val ratio = getThumbnailRatio()
            binding.container.run {
                val params = layoutParams
                params.width = itemWidthFor(fullWidth)
                // update height automatically using a ratio, if exists
                if (ratio > 0f) {
                    // With width 320 and ratio 1.78, the height becomes 320 / 1.78 ≈ 180. With
                    // ratio 0 the existing height is kept.
                    params.height = (itemWidthFor(fullWidth) / ratio).toInt()
                }
                layoutParams = params
            }
        }
    }

    private class LiveCategoryDiffCallback : DiffUtil.ItemCallback<LiveStream>() {
        override fun areContentsTheSame(oldItem: LiveStream, newItem: LiveStream): Boolean =
            oldItem == newItem

        /**
         * Items match by id and contents match by full equality, so a changed field on the same id
         * is rebound in place.
         */
        override fun areItemsTheSame(oldItem: LiveStream, newItem: LiveStream): Boolean =
            oldItem.id == newItem.id
    }
}
