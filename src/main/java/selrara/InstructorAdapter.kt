/*
 * Shows instructor filters in a RecyclerView, one item per entry of instructors. Each holder is
 * inflated from the instructor item layout through data binding. Binding passes the holder its
 * instructor, the unavailableLabels and selectedFilters lists shared by all items, and the
 * listener, so each item works out its own selected and enabled state.
 */
package selrara

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.operations.AppResources.LayoutIds
import app.databinding.InstructorFilterBinding
import app.trainings.filter.model.Filter
import app.trainings.filter.model.InstructorFilter

class InstructorAdapter(private var instructors: List<InstructorFilter>,
                        private var unavailableLabels: List<Filter>,
                        private var selectedFilters: List<Filter>,
                        private val listener: InstructorClickListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = instructors.size

    /**
     * The cast holds since onCreateViewHolder builds only InstructorFilterViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindItem(holder as InstructorFilterViewHolder, position)

    fun bindItem(holder: InstructorFilterViewHolder, position: Int) {
        holder.bind(instructors[position], unavailableLabels, selectedFilters, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorFilterViewHolder {
        val inflater = parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding: InstructorFilterBinding = DataBindingUtil.inflate(inflater, LayoutIds.instructorFilterItem, parent, false)
        return InstructorFilterViewHolder(binding)
    }

    interface InstructorClickListener {
        fun onInstructorClick(filter: InstructorFilter)
    }
}
