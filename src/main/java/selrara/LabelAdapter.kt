/*
 * Shows label filters in a RecyclerView, one item per entry of labels. Each holder is inflated
 * from the label item layout through data binding. Binding gives the holder its label, the
 * unavailable and selected lists shared by every item, and the listener, so the holder decides its
 * own selected and enabled look.
 */
package selrara

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources.LayoutIds
import app.databinding.TextFilterBinding
import app.trainings.filter.model.Filter
import app.trainings.filter.model.LabelFilter

class LabelAdapter(private var labels: List<LabelFilter>,
                   private var unavailableLabels: List<Filter>,
                   private var selectedFilters: List<Filter>,
                   private val listener: LabelClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = labels.size

    /**
     * The cast holds because onCreateViewHolder creates only LabelFilterViewHolder, whatever the
     * viewType.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as LabelFilterViewHolder, position)

    fun bindItem(holder: LabelFilterViewHolder, position: Int) {
        holder.bind(labels[position], unavailableLabels, selectedFilters, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelFilterViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: TextFilterBinding = DataBindingUtil.inflate(inflater, LayoutIds.labelFilterItem, parent, false)
        return LabelFilterViewHolder(binding)
    }

    interface LabelClickListener {
        fun onLabelClick(filter: LabelFilter)
    }
}
