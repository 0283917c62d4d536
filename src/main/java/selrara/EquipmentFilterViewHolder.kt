/*
 * Draws one equipment filter item. bind sets the selected and enabled state from membership in the
 * two lists, wires a click handler that toggles selection and notifies the adapter's listener,
 * sets the label text, then refreshes the view.
 */
package selrara

import api.operations.AppResources.ResourceIds
import app.databinding.TextFilterBinding3 as EquipmentFilterBinding
import pl.lanvovio.dietandtraining.ui.trainings.filter.TextFilterView
import app.trainings.filter.model.EquipmentFilter
import app.trainings.filter.model.Filter

class EquipmentFilterViewHolder(private val binding: EquipmentFilterBinding) : FilterViewHolder(binding.root) {

	fun bind(filter: EquipmentFilter,
	         unavailableFilters: List<Filter>,
	         selectedFilters: List<Filter>,
	         listener: EquipmentAdapter.EquipmentClickListener) {
		when {
			selectedFilters.contains(filter) -> showSelected()
			else -> showUnselected()
		}

		when {
			unavailableFilters.contains(filter) -> showUnavailable()
			else -> showAvailable()
		}

		// Clicks on a disabled, unselected item are ignored, but a selected item can still be
		// clicked to deselect it even while disabled.
		filterView.setOnClickListener { view ->
			if (!selectedFilters.contains(filter) && !view.isEnabled) return@setOnClickListener
			toggleFilter(filter, selectedFilters.toMutableList())
			refresh()
			listener.onEquipmentClick(filter)
		}
		// A filter with id -1 shows the default name from resources instead of its own
		(filterView as TextFilterView).text =
				(if (filter.id == -1) binding.root.context.getString(ResourceIds.defaultEquipmentName) else filter.name)!!
		refresh()
	}
}
