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
)
