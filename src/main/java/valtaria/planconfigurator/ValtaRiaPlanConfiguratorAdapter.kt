/*
 * Binds a fixed list of plan items to rows, giving each row both its item and the currently
 * selected config so the layout can show which plan is active. Tapping a row reports that item's
 * config through OnConfigSelectedListener, and the adapter does not change the selection itself.
 * The selection changes only through updateConfig, which rebinds every row.
 */
package valtaria.planconfigurator

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDetailBinding
import fasting3.FastingConfig
import valtaria.planconfigurator.ValtaRiaPlanConfiguratorAdapter.Companion.OnConfigSelectedListener

class ValtaRiaPlanConfiguratorAdapter(
    private val items: List<PlanConfiguratorItem>,
    private val listener: OnConfigSelectedListener,
    private var selectedConfig: FastingConfig
) : RecyclerView.Adapter<ValtaRiaPlanConfiguratorAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding = ItemDetailBinding.inflate(inflater, parent, false)
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size

    fun updateConfig(newConfig: FastingConfig) {
        selectedConfig = newConfig
        // The whole list is rebound because every row's status is bound from the selection.
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: ItemDetailBinding,
        private val listener: OnConfigSelectedListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PlanConfiguratorItem) {
            binding.setDetails(item)
            binding.setStatus(selectedConfig)
            binding.root.setOnClickListener { listener.onConfigSelected(item.config) }
            binding.executePendingBindings()
        }
    }

    companion object {
        interface OnConfigSelectedListener {
            fun onConfigSelected(config: FastingConfig)
        }
    }
}
