/*
 * Pairs a filter's mutable state with its view, which may be absent.
 */
package app.trainings.filter

import app.trainings.filter.model.FilterState
import pl.lanvovio.dietandtraining.ui.trainings.filter.BaseFilterView

data class FilterButton(
    var view: BaseFilterView?,
    var state: FilterState,
)
