/*
 * Binds duration items as labels and highlights one selected position by fading its label to full
 * opacity. Taps report the tapped holder's adapter position to the listener. The selection is
 * changed from outside through setSelectedPosition, which refreshes the affected rows so each
 * bound holder can animate to its new state.
 */
package app.mindfulness.player2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.operations.ResourceIds
import app.databinding.MessageBadgeBinding
import app.mindfulness.duration.DurationItem

class MinutesAdapter(
    private val items: List<DurationItem>,
    private var selectedPosition: Int,
    private val listener: OnMinuteSelectedListener
) : RecyclerView.Adapter<MinutesAdapter.MinuteViewHolder>() {

    fun setSelectedPosition(position: Int) {
        val previousPosition = selectedPosition
        selectedPosition = position
        // Refresh every item between the old and the new selection
        if (previousPosition > position) {
            // For example, going from 5 to 2 refreshes 4 items starting at 2, which covers
            // positions 2 to 5.
            notifyItemRangeChanged(position, previousPosition - position + 1)
        } else {
            notifyItemRangeChanged(previousPosition, position - previousPosition + 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MinuteViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = MessageBadgeBinding.inflate(inflater)
        val viewHolder = MinuteViewHolder(binding)
        // The position is read when the tap happens, so the listener gets the position the holder
        // is bound to at that moment.
        binding.messageText.setOnClickListener { listener.onMinuteSelected(viewHolder.bindingAdapterPosition) }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MinuteViewHolder, position: Int) {
        holder.bind(items[position], selectedPosition == position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnMinuteSelectedListener {
        fun onMinuteSelected(minute: Int)
    }

    class MinuteViewHolder(private val binding: MessageBadgeBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the last state that was applied; it starts as false to match the initial 0.5
         * alpha.
         */
        private var selected = false

        init {
            binding.messageText.alpha = 0.5f
        }

        fun bind(minute: DurationItem, isSelected: Boolean) {
            // The text is set on every bind because holders are reused for other items.
            binding.messageText.text = binding.messageText.context.getString(ResourceIds.minutesFormat, minute.minutes)

            // A refresh that leaves the selection state unchanged skips the fade.
            if (selected == isSelected) return
            selected = isSelected

            // A 100 ms fade goes to 1 for the selected item and 0.5 for all others.
            binding.messageText.animate()
                .setDuration(100)
                .alpha(when (isSelected) {
                    true -> 1f
                    else -> 0.5f
                })
                .start()
        }
    }
}
