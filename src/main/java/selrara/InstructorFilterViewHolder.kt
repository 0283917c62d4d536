/*
 * Draws one instructor filter item. bind marks it selected and enabled from membership in the two
 * lists, sets a click handler that toggles selection and calls the listener, sets the instructor's
 * name and icon, then refreshes the view.
 */
package selrara

import app.databinding.InstructorFilterBinding
import pl.lanvovio.dietandtraining.ui.trainings.filter.InstructorSetFilterView
import app.trainings.filter.model.Filter
import app.trainings.filter.model.InstructorFilter

class InstructorFilterViewHolder(binding: InstructorFilterBinding) : FilterViewHolder(binding.root) {

    fun bind(filter: InstructorFilter,
             unavailableFilters: List<Filter>,
             selectedFilters: List<Filter>,
             listener: InstructorAdapter.InstructorClickListener) {
        when {
            selectedFilters.contains(filter) -> showSelected()
            else -> showUnselected()
        }
        when {
            unavailableFilters.contains(filter) -> showUnavailable()
            else -> showAvailable()
        }
        // A disabled item reacts to clicks only while it is selected, so it can still be
        // deselected.
        filterView.setOnClickListener { view ->
            if (!selectedFilters.contains(filter) && !view.isEnabled) return@setOnClickListener
            toggleFilter(filter, selectedFilters.toMutableList())
            refresh()
            listener.onInstructorClick(filter)
        }
        (filterView as InstructorSetFilterView).setText(filter.name)
        (filterView as InstructorSetFilterView).setIcon(filter.icon)
        refresh()
    }
}
