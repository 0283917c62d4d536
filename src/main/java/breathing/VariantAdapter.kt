/*
 * Shows each breathing variant as its total minutes, with the item at selectedIndex fully opaque
 * and the others at half alpha. The index changes in two ways. selectVariant, called from the
 * fragment's snap listener, redraws all items. An item tap sets the index directly and
 * smooth-scrolls to that item without redrawing. getSelectedVariant returns the variant at the
 * current index for the presenter.
 */
package breathing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources
import app.databinding.MessageBadgeBinding
import breath2.BreathFlowCycle
import breath2.SequenceType

class VariantAdapter(
    private val variants: List<BreathFlowCycle>,
    private val type: SequenceType
): RecyclerView.Adapter<VariantAdapter.VariantViewHolder>() {
    class VariantViewHolder(
        private val onVariantSelected: (index: Int) -> Unit,
        private val binding: MessageBadgeBinding,
        private val type: SequenceType
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(variant: BreathFlowCycle, selected: Boolean, position: Int) {
            // In the plural branch, totalMinutes serves both as the quantity that chooses the
            // plural form and as the format argument; otherwise one formatted string gets the
            // number.
            binding.messageText.text = if (type.settings.usesPluralMinutes()) {
                binding.messageText.context.resources.getQuantityString(
                    AppResources.PluralIds.minutes,
                    variant.totalMinutes,
                    variant.totalMinutes
                )
            } else {
                binding.messageText.context.getString(
                    AppResources.ResourceIds.minutesValue,
                    variant.totalMinutes
                )
            }

            // Fades over 150 ms on every bind, so redraws from notifyDataSetChanged animate the
            // change of selection.
            binding.messageText.animate()
                .setDuration(150)
                .alpha(
                    (if (selected) 1.0f else 0.5f)
                )
                .start()

            binding.messageText.setOnClickListener {
                onItemClick(position, it)
            }
        }

        private fun onItemClick(position: Int, view: View) {
            onVariantSelected(position)
        }
    }

    private var selectedIndex: Int = 0
    /**
     * Set in onAttachedToRecyclerView; tap callbacks rely on it being attached first.
     */
    private lateinit var parentRecycler: RecyclerView

    /**
     * Throws IndexOutOfBoundsException on an empty list, because index 0 then does not exist.
     */
    fun getSelectedVariant(): BreathFlowCycle {
        return variants[selectedIndex]
    }

    private fun bindVariant(holder: VariantViewHolder, position: Int) {
        holder.bind(variants[position], selectedIndex == position, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        // Inflated without a parent, so the root gets no layout params from the RecyclerView.
        val binding = MessageBadgeBinding.inflate(
            LayoutInflater.from(
                parent.context
            )
        )

        return VariantViewHolder({ index ->
            selectedIndex = index
            // The tap updates the index but calls no notify, so alphas change only at the next
            // bind or selectVariant.
            parentRecycler.smoothScrollToPosition(index)
        }, binding, type)
    }

    override fun getItemCount() = variants.size
    fun selectVariant(index: Int) {
        selectedIndex = index
        // Rebinds every item so each recomputes its alpha against the new index.
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        parentRecycler = recyclerView
    }

    override fun onBindViewHolder(
        holder: VariantViewHolder,
        position: Int
    ) {
        bindVariant(holder, position)
    }
}
