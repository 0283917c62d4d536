/*
 * Holds the filter screen's mutable state and works out which of the initial options the current
 * selection rules out.
 */
package app.trainings.filter

import app.tiles.TrainingProgramMetadata
import app.trainings.filter.model.Filters

/** The programs filter screen's state, kept by TrainingsViewModel.screenState. */
class FilterScreenState(
    var selection: Filters = Filters(),
    var appliedSelection: Filters = Filters(),
    var availableFilters: Filters = Filters(),
    var initialFilters: Filters = Filters(),
    var programs: List<TrainingProgramMetadata> = emptyList(),
    var selectedProgramId: Int? = null,
) {
    // The filter screen's (ProgramsFilterView's) reading of it.
    val allFilters get() = initialFilters
    /**
     * This returns the selection object itself, not a copy, so changes made through it change the
     * selection.
     */
    val selectedFilters get() = selection

    /** The options to offer again: those the selection still leaves. */
    val reset get() = availableFilters

    /** The initial options the selection leaves no program for; none while nothing is selected. */
    val unavailableFilters: Filters
        get() = if (selection.isEmpty) Filters() else Filters(
            initialFilters.environments.without(availableFilters.environments),
            initialFilters.difficulties.without(availableFilters.difficulties),
            initialFilters.instructors.without(availableFilters.instructors),
            initialFilters.muscleGroups.without(availableFilters.muscleGroups),
            initialFilters.difficultyLevels.without(availableFilters.difficultyLevels),
            initialFilters.locations.without(availableFilters.locations),
            initialFilters.equipment.without(availableFilters.equipment),
            initialFilters.trainingTypes.without(availableFilters.trainingTypes),
        )

    /**
     * Does the same as assigning selectedProgramId; null means no program is active.
     */
    fun setActiveProgramId(id: Int?) {
        selectedProgramId = id
    }

    /**
     * Keeps this list's order and compares with equals, so data class options such as labels match
     * by value. For example, environments [HOME, GYM] without [HOME] gives [GYM]. The result is
     * mutable because Filters holds MutableLists.
     */
    private fun <T> List<T>.without(other: List<T>) = filterNot { it in other }.toMutableList()
}

/** The name the filter screen gives the state. */
typealias ProgramsFilterView = FilterScreenState
