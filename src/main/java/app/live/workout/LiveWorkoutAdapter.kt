/*
 * Builds a mixed vertical list of live items: text descriptions, on-demand category carousels and
 * live stream teaser cards. Each LiveItem subtype maps to a LiveItemType whose ordinal is the view
 * type. onCreateViewHolder turns that ordinal back into the enum to choose the binding and holder.
 * Every carousel gets its own LiveCategoryAdapter, but all of them share one recycled view pool.
 * Clicks on teasers, join buttons and carousel cards all go to the single LiveItemListener.
 */
package app.live.workout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.operations.ResourceIds
import app.res.provider.DateFormatter
import app.databinding.CardItemBinding5
import app.databinding.ListHeaderBase
import app.databinding.SingleTextBinding2
import app.ext.setVisible
import app.ext.loadImage
import app.livestream2.LiveCategory
import app.livestream2.LiveItem
import app.livestream2.LiveStream
import app.program.ui.DescriptionViewHolder

class LiveWorkoutAdapter(
    private val listener: LiveItemListener
) : ListAdapter<LiveItem, RecyclerView.ViewHolder>(LiveWorkoutAdapter.LiveItemDiffCallback()) {

    /**
     * One pool owned by this adapter and handed to every carousel, so inner card views can be
     * reused across category rows.
     */
    private val recycledPool = RecyclerView.RecycledViewPool()

    /**
     * The when covers all three LiveItem types. Its ordinal is decoded back through
     * LiveItemType.values() in onCreateViewHolder, so the enum's order ties the two methods
     * together.
     */
    override fun getItemViewType(position: Int): Int {
        val workoutItem = getItem(position)
        return when (workoutItem) {
            is LiveItem.TextItem -> LiveItemType.INFO
            is LiveCategory.OnDemandWorkoutCategory -> LiveItemType.LIVE_CATEGORY
            is LiveItem.LiveStreamItem -> LiveItemType.LIVE_TEASER
        }.ordinal
    }

    /**
     * Description and category rows use safe casts and skip binding when the item does not match.
     * Teaser rows use a hard cast instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DescriptionViewHolder -> (getItem(position) as? LiveItem.TextItem)?.let {
                holder.bindDescription(it.text)
            }
            is LiveCategoryCarouselViewHolder -> (getItem(position) as? LiveCategory.OnDemandWorkoutCategory)?.let {
                holder.bind(it.name, it.streams)
            }
            is EvnoTixViewHolder -> holder.bind(getItem(position) as LiveItem.LiveStreamItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (LiveItemType.values()[viewType]) {
            LiveItemType.INFO -> {
                val binding = SingleTextBinding2.inflateRoot(inflater, parent, false)

                DescriptionViewHolder(binding)
            }
            LiveItemType.LIVE_CATEGORY -> {
                val binding = ListHeaderBase.inflate(inflater, parent, false)
                // Card clicks inside a carousel are forwarded to onCategoryClick with the tapped
                // stream.
                val adapter = LiveCategoryAdapter { listener.onCategoryClick(it) }
                LiveCategoryCarouselViewHolder(
                    binding,
                    recycledPool,
                    adapter
                )
            }
            LiveItemType.LIVE_TEASER -> {
                val binding = CardItemBinding5.inflate(inflater, parent, false)
                EvnoTixViewHolder(binding, listener)
            }
        }
    }

    interface LiveItemListener {
        fun onJoinClick(stream: LiveStream)
        fun onTeaserClick(stream: LiveStream)
        fun onCategoryClick(stream: LiveStream)
    }

    class EvnoTixViewHolder(
        private val binding: CardItemBinding5,
        private val listener: LiveItemListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(evnoTix: LiveItem.LiveStreamItem) {
            val stream = evnoTix.stream
            binding.imageView?.loadImage(stream.imageUrl)
            binding.root.setOnClickListener { listener.onTeaserClick(stream) }
            binding.valueView.text = stream.title
            binding.badgeView?.setVisible(!stream.hasAccess)


            // A STREAMING stream shows the join button and the streaming labels. Any other status
            // hides the button, shows the icon and labels the card as upcoming.
            when (stream.status) {
                LiveStream.Status2.STREAMING -> {
                    binding.iconView.setVisible(false)
                    binding.actionButton?.setVisible(true)
                    // The label depends on access, but the click goes to onJoinClick either way.
                    binding.actionButton?.setText(
                        if (stream.hasAccess)
                            ResourceIds.joinLabel
                        else
                            ResourceIds.joinLockedLabel
                    )
                    binding.actionButton?.setOnClickListener { listener.onJoinClick(stream) }
                    binding.dateView?.text = binding.root.context.getString(ResourceIds.streamingLabel)
                    binding.subtitleView.text = binding.root.context.getString(ResourceIds.streamingSubtitle)
                }
                else -> {
                    binding.iconView.setVisible(true)
                    binding.actionButton?.setVisible(false)
                    binding.dateView?.text = binding.root.context.getString(ResourceIds.upcomingLabel)
                    // Without a start date, the subtitle is not assigned in this branch.
                    stream.startDate?.let {
                        binding.subtitleView.text = DateFormatter.format(binding.root.context, it)
                    }
                }
            }
        }
    }

    private class LiveItemDiffCallback : DiffUtil.ItemCallback<LiveItem>() {
        override fun areContentsTheSame(oldItem: LiveItem, newItem: LiveItem): Boolean = oldItem == newItem

        /**
         * Any two text items count as the same row, while category and stream rows also need equal
         * ids. An old and new item of different types always counts as a different item.
         */
        override fun areItemsTheSame(oldItem: LiveItem, newItem: LiveItem): Boolean {
            return when (oldItem) {
                is LiveItem.TextItem -> newItem is LiveItem.TextItem
                is LiveCategory.OnDemandWorkoutCategory -> newItem is LiveCategory.OnDemandWorkoutCategory && oldItem.id == newItem.id
                is LiveItem.LiveStreamItem -> newItem is LiveItem.LiveStreamItem && oldItem.id == newItem.id
            }
        }
    }

    private enum class LiveItemType {
        INFO,
        LIVE_CATEGORY,
        LIVE_TEASER
    }
}
