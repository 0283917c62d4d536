/*
 * Base holder for filter items: wraps the root view as a BaseFilterView and gives subclasses state
 * setters, a refresh call and a selection toggle.
 */
package selrara

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import pl.lanvovio.dietandtraining.ui.trainings.filter.BaseFilterView
import app.trainings.filter.model.Filter

abstract class FilterViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Construction throws ClassCastException if the root view is not a BaseFilterView.
     */
    protected val filterView: BaseFilterView = view as BaseFilterView

    protected fun showUnselected() {
        filterView.deselect()
    }

    protected fun showUnavailable() {
        filterView.disable()
    }

    protected fun showAvailable() {
        filterView.enable()
    }

    protected fun showSelected() {
        filterView.select()
    }

    protected fun refresh() {
        filterView.updateState()
    }

    protected fun toggleFilter(filter: Filter, selectedFilters: MutableList<Filter>) {
        // For a list [A], toggling A leaves [] and deselects, while toggling B leaves [A, B] and
        // selects.
        when {
            selectedFilters.contains(filter) -> {
                selectedFilters.remove(filter)
                showUnselected()
            }
            else -> {
                selectedFilters.add(filter)
                showSelected()
            }
        }
    }

}
