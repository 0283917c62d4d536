package mindfulness.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.AvatarItemBinding
import app.databinding.BaseTextBinding
import app.databinding.InflatedCardBinding
import app.databinding.ItemBinding
import app.databinding.ItemCardBaseBinding
import app.databinding.ItemCardBinding
import app.databinding.ProductCardBinding
import app.databinding.TextPairBinding2
import app.playback.PlaybackState
import app.feed.MindfulnessType
import mindfulness.list.model.MindfulnessView

abstract class BaseMindfulnessAdapter(
    protected val listener: OnItemClickListener,
    protected val secondaryListener: OnItemClickListener?
) : ListAdapter<MindfulnessView, BaseMindfulnessItemViewHolder<MindfulnessView>>(MindfulnessDiffCallback()) {

    /**
     * Each factory returns a view holder for its own item subtype, so the widening cast cannot be
     * checked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMindfulnessItemViewHolder<MindfulnessView> {
        val inflater = LayoutInflater.from(parent.context)
        // View types are enum ordinals from getItemViewType, so the enum's order must not change
        // between the two calls. Any type without a branch here throws.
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
        } as BaseMindfulnessItemViewHolder<MindfulnessView>
    }

    override fun onBindViewHolder(holder: BaseMindfulnessItemViewHolder<MindfulnessView>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // Highlighted when the following item has the same type
        val nextItem = position + 1 < itemCount && item.type == getItem(position + 1).type
        holder.setHighlighted(position < itemCount - 1 && nextItem)
    }

    /**
     * Index into MindfulnessType.values() that onCreateViewHolder decodes.
     */
    override fun getItemViewType(index: Int) = getItem(index).type.ordinal

    /**
     * A null list is passed on to submitList. A null state map leaves every item as it is.
     */
    fun submitItems(items: List<MindfulnessView>?, state: Map<String, PlaybackState>?) {
        submitList(applyProgress(items, state))
    }

    protected fun createWideDetailedViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessWideDetailedViewHolder {
        val binding = ProductCardBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessWideDetailedViewHolder(binding)
        binding.root.setOnClickListener {
            // The position is read at click time, so the click follows the row after diffs have
            // moved it.
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        // The container's own listener takes its clicks instead of the root. With no secondary
        // listener, those clicks do nothing.
        binding.container.setOnClickListener {
            secondaryListener?.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createDetailedViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessDetailedViewHolder {
        val binding = ItemBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessDetailedViewHolder(binding)
        binding.root.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createWideViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessWideViewHolder {
        val binding = InflatedCardBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessWideViewHolder(binding)
        binding.root.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createFeaturedCategoryHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessFeaturedCategoryHeaderViewHolder {
        val binding = TextPairBinding2.inflate(inflater, parent, false)
        val viewHolder = MindfulnessFeaturedCategoryHeaderViewHolder(binding)
        // Only the primary text is clickable. The rest of the header is not.
        binding.primaryText.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createLabelViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessLabelViewHolder {
        // Labels get no click listener.
        val binding = BaseTextBinding.inflate(inflater, parent, false)
        return MindfulnessLabelViewHolder(binding)
    }

    protected fun createSquareViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessSquareViewHolder {
        val binding = AvatarItemBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessSquareViewHolder(binding)
        binding.root.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createSimpleViewHolder(inflater: LayoutInflater, parent: ViewGroup): MindfulnessSimpleViewHolder {
        val binding = ItemCardBaseBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessSimpleViewHolder(binding)
        binding.root.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    protected fun createAudiobookViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): MindfulnessAudiobookViewHolder {
        val binding = ItemCardBinding.inflate(inflater, parent, false)
        val viewHolder = MindfulnessAudiobookViewHolder(binding)
        binding.root.setOnClickListener {
            listener.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        // As with the wide detailed card, this inner view's clicks go to the optional secondary
        // listener, never the main one.
        binding.contentLayout.setOnClickListener {
            secondaryListener?.onItemClick(getItem(viewHolder.bindingAdapterPosition))
        }
        return viewHolder
    }

    // Copies the playback state of each item, looked up by its id, into the item
    private fun applyProgress(
        items: List<MindfulnessView>?,
        states: Map<String, PlaybackState>?
    ): List<MindfulnessView>? =
        items?.map { item ->
            val state = states?.get(item.id) ?: return@map item
            // Audiobook keeps the position in playbackState, not selectedPosition. Other types
            // pass through unchanged even when a state exists.
            when (item) {
                is MindfulnessView.Podcast -> item.copy(
                    playing = state.isPlaying,
                    selectedPosition = state.position,
                    completed = state.isCompleted
                )
                is MindfulnessView.Reel -> item.copy(
                    playing = state.isPlaying,
                    selectedPosition = state.position,
                    completed = state.isCompleted
                )
                is MindfulnessView.Audiobook -> item.copy(
                    playing = state.isPlaying,
                    playbackState = state.position,
                    completed = state.isCompleted
                )
                else -> item
            }
        }

    /**
     * A fun interface, so callers can pass a lambda.
     */
    fun interface OnItemClickListener {
        fun onItemClick(item: MindfulnessView)
    }

    private class MindfulnessDiffCallback : DiffUtil.ItemCallback<MindfulnessView>() {

        /**
         * Items of the same type count as the same item, so a change at that spot rebinds it
         * instead of moving or inserting.
         */
        override fun areItemsTheSame(oldItem: MindfulnessView, newItem: MindfulnessView): Boolean =
            oldItem.type == newItem.type

        /**
         * Relies on equals, so copies with new playback fields compare unequal and get rebound.
         */
        override fun areContentsTheSame(oldItem: MindfulnessView, newItem: MindfulnessView): Boolean =
            oldItem == newItem
    }
}
