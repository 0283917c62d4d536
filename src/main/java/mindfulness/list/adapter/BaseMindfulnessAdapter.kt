/*
 * Turns a list of feed items into RecyclerView rows, picking a layout and holder for each item
 * type and passing clicks to one of two listeners. Callers give submitItems the items and a map of
 * playback states keyed by item id. Those states are folded into the matching items before
 * ListAdapter diffs and publishes the list. getItemViewType emits each item's type ordinal, which
 * onCreateViewHolder maps back to a type and a factory method. onBindViewHolder then binds the
 * item and marks the row highlighted when the next row has the same type, and subclasses can reuse
 * the factories as protected helpers.
 */
package mindfulness.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarItemBinding
import app.databinding.BaseTextBinding
import app.databinding.InflatedCardBinding
import app.databinding.ItemCardBaseBinding
import app.databinding.ItemCardBinding2
import app.databinding.ProductCardBinding
import app.databinding.TextPairBinding2
import app.playback.model.PlaybackState
import app.feed.FeedItem
import app.feed.MindfulnessType
import databinding.ItemMindfulnessDetailedBinding

/**
 * Every holder this adapter creates shares both listeners; the secondary one serves only the inner
 * click targets of wide detailed and audiobook rows, and when it is null those taps do nothing.
 */
abstract class BaseMindfulnessAdapter(
    protected val listener: OnItemClickListener,
    protected val secondaryListener: OnItemClickListener?
) : ListAdapter<FeedItem, BaseViewHolder>(MindfulnessDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the ordinal from getItemViewType, so indexing values() recovers the
        // same type; any type without a branch here throws instead of producing a row.
        return when (val type = MindfulnessType.values()[viewType]) {
            MindfulnessType.Label -> createLabelViewHolder(inflater, parent)
            MindfulnessType.Simple -> createSimpleViewHolder(inflater, parent)
            MindfulnessType.Detailed -> createDetailedViewHolder(inflater, parent)
            MindfulnessType.Wide -> createWideViewHolder(inflater, parent)
            MindfulnessType.WideDetailed -> createWideDetailedViewHolder(
                inflater,
                parent
            )
            MindfulnessType.FeaturedCategoryHeader -> createFeaturedCategoryHeaderViewHolder(
                inflater,
                parent
            )
            MindfulnessType.Square -> createSquareViewHolder(inflater, parent)
            MindfulnessType.Audiobook -> createAudiobookViewHolder(inflater, parent)
            else -> throw Exception("This type of view ($type) is not supported")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Highlighted when the following item has the same type
        val nextItem = position + 1 < itemCount && item.type == getItem(position + 1).type
        // For rows typed A, A, B, position 0 is highlighted, position 1 is not because B follows,
        // and the last row never is because no item follows it.
        holder.setHighlighted(position < itemCount - 1 && nextItem)
    }

    /**
     * The ordinal round-trips only because onCreateViewHolder reads the same
     * MindfulnessType.values() order.
     */
    override fun getItemViewType(index: Int) = getItem(index).type.ordinal

    /**
     * Either argument may be null: null items submits a null list, which ListAdapter treats as
     * empty, and null states leaves every item unchanged.
     */
    fun submitItems(items: List<FeedItem>?, state: Map<Int, PlaybackState>?) {
        submitList(applyProgress(items, state))
    }

    protected fun createWideDetailedViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ArchivedLiveViewHolder {
        val binding = ProductCardBinding.inflate(inflater, parent, false)
        val viewHolder = ArchivedLiveViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read at click time rather than captured at creation because holders
            // are recycled across items; NO_POSITION means the row is being removed or not yet
            // laid out, so the click is dropped.
            val position = viewHolder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onItemClick(getItem(position))
        }
        // A tap on the inner container is consumed there and goes to the secondary listener, not
        // to the root handler above.
        binding.container.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) secondaryListener?.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createDetailedViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): NameViewHolder {
        val binding = ItemMindfulnessDetailedBinding.inflate(inflater, parent, false)
        val viewHolder = NameViewHolder(binding)
        binding.root.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createWideViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ImageViewHolder {
        val binding = InflatedCardBinding.inflate(inflater, parent, false)
        val viewHolder = ImageViewHolder(binding)
        binding.root.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createFeaturedCategoryHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TitleViewHolder {
        val binding = TextPairBinding2.inflateRoot(inflater, parent, false)
        val viewHolder = TitleViewHolder(binding)
        // Only the primary text of this header is clickable, not the whole row.
        binding.primaryText.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createLabelViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): DescriptionViewHolder {
        // Label rows get no click listener, so taps on them reach neither listener.
        val binding = BaseTextBinding.inflate(inflater, parent, false)
        return DescriptionViewHolder(binding)
    }

    protected fun createSquareViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): EmptyViewHolder {
        val binding = AvatarItemBinding.inflate(inflater, parent, false)
        val viewHolder = EmptyViewHolder(binding)
        binding.root.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createSimpleViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
        val binding = ItemCardBaseBinding.inflate(inflater, parent, false)
        val viewHolder = BannerViewHolder(binding)
        binding.root.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    protected fun createAudiobookViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveViewHolder {
        val binding = ItemCardBinding2.inflate(inflater, parent, false)
        val viewHolder = LiveViewHolder(binding)
        binding.root.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) listener.onItemClick(getItem(it)) }
        }
        // The split matches the wide detailed row: the content layout reports to the secondary
        // listener, and the rest of the card reports to the main one.
        binding.contentLayout.setOnClickListener {
            viewHolder.bindingAdapterPosition.let { if (it != RecyclerView.NO_POSITION) secondaryListener?.onItemClick(getItem(it)) }
        }
        return viewHolder
    }

    // Copies the playback state of each item, looked up by its id, into the item
    private fun applyProgress(
        items: List<FeedItem>?,
        states: Map<Int, PlaybackState>?
    ): List<FeedItem>? =
        items?.map { item ->
            val state = states?.get(item.id) ?: return@map item
            // Other types pass through unchanged even when a state exists.
            when (item) {
                is FeedItem.Podcast -> item.copy(
                    isPlaying = state.playing,
                    currentPosition = state.currentPosition,
                    isCompleted = state.completed
                )
                is FeedItem.Reel -> item.copy(
                    isPlaying = state.playing,
                    currentPosition = state.currentPosition,
                    isCompleted = state.completed
                )
                is FeedItem.Audiobook -> item.copy(
                    isPlaying = state.playing,
                    currentPosition = state.currentPosition,
                    isCompleted = state.completed
                )
                else -> item
            }
        }

    /**
     * As a fun interface it lets callers pass a lambda for either listener.
     */
    fun interface OnItemClickListener {
        fun onItemClick(item: FeedItem)
    }

    private class MindfulnessDiffCallback : DiffUtil.ItemCallback<FeedItem>() {

        override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
            oldItem.type == newItem.type

        /**
         * This relies on FeedItem equality, so an item whose playback fields were changed by
         * applyProgress counts as changed and is rebound.
         */
        override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem): Boolean =
            oldItem == newItem
    }
}
