/*
 * Draws one label filter item. bind sets the selected and enabled state from list membership,
 * wires a click handler that toggles selection and notifies the listener, sets the label name,
 * then refreshes the view.
 */
package selrara

import app.databinding.TextFilterBinding
import pl.lanvovio.dietandtraining.ui.trainings.filter.TextFilterView
import app.trainings.filter.model.Filter
import app.trainings.filter.model.LabelFilter

class LabelFilterViewHolder(binding: TextFilterBinding) : FilterViewHolder(binding.root) {

    fun bind(label: LabelFilter,
             unavailableTags: List<Filter>,
             selectedFilters: List<Filter>,
             listener: LabelAdapter.LabelClickListener) {
        when {
            selectedFilters.contains(label) -> showSelected()
            else -> showUnselected()
        }
        when {
            unavailableTags.contains(label) -> showUnavailable()
            else -> showAvailable()
        }
        filterView.setOnClickListener { view ->
            if (!selectedFilters.contains(label) && !view.isEnabled) return@setOnClickListener
            // toggleFilter works on a copy, so only the view's selection changes here, not the
            // selectedFilters list given to bind.
            toggleFilter(label, selectedFilters.toMutableList())
            refresh()
            listener.onLabelClick(label)
        }
        (filterView as TextFilterView).text = label.name
        refresh()
    }
}
