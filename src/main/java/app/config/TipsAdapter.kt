/*
 * Shows one of two string lists from TipsData in a RecyclerView, chosen by a mode that starts as
 * fasting. setMode switches the mode and forces a full rebind, after which getItemCount and
 * onBindViewHolder read the list for the new mode. Each row's label and divider are marked
 * selected only in fasting mode, so their selected-state styling follows the phase.
 */
package app.config

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextAndDividerBinding

class TipsAdapter(private val data: TipsData) : RecyclerView.Adapter<TipsAdapter.TipViewHolder>() {

    enum class TipMode { FASTING, EATING }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = TextAndDividerBinding.inflate(inflater, parent, false)
        return TipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        // This uses the same mode as getItemCount, so position stays within the chosen list's
        // size.
        val data = when (mode) {
            TipMode.FASTING -> this.data.fastingTips
            TipMode.EATING -> this.data.eatingTips
        }
        holder.bind(data[position], mode)
    }

    override fun getItemCount(): Int {
        val count = when (mode) {
            TipMode.FASTING -> data.fastingTips.size
            TipMode.EATING -> data.eatingTips.size
        }
        return count
    }

    /**
     * The mode is initialized at construction, so the first layout shows the fasting tips.
     */
    private var mode: TipMode = TipMode.FASTING
    fun setMode(mode: TipMode) {
        this.mode = mode
        // The two lists can differ in length. Without a full change notice, RecyclerView would
        // keep the old count and could bind positions past the end of the new list.
        notifyDataSetChanged()
    }

    class TipViewHolder(private val binding: TextAndDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String, phase: TipMode) {
            binding.label.text = item
            binding.divider.isSelected = phase == TipMode.FASTING
            binding.label.isSelected = phase == TipMode.FASTING
        }
    }

}
