/*
 * Programs-screen view model that passes its dependencies on to TrainingsViewModel and, once
 * created, collects two live-stream flags into private fields. Opening the programs screen only
 * logs an analytics event.
 */
package app.training.programs

import app.analytics.training.TrainingPlanItemEvent
import app.livestream2.LiveStream
import app.evnotix.LiveEntryListUseCase
import app.navigation4.ActionProvider
import app.training2.GuideRepository
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import training.TrainingCompletedObserver
import training.TrainingFiltersFlagQuery

@HiltViewModel
class ProgramsViewModel @Inject constructor(
    trainingsDataService: GuideRepository,
    checkIfTrainingProgramEnded: TrainingCompletedObserver,
    checkIfFiltersEnabled: TrainingFiltersFlagQuery,
    getLogoutEventUseCase: ActionProvider,
    private val observeNewLivesUseCase: LiveEntryListUseCase,
) : TrainingsViewModel(
    trainingsDataService,
    checkIfTrainingProgramEnded,
    checkIfFiltersEnabled,
    getLogoutEventUseCase,
) {

    private var nonTrainingEnabled = false
    private var trainingEnabled = false

    /**
     * Both collections run in viewModelScope, so they stop when the view model is cleared. The
     * TRAINING collection starts only after the first collect call returns.
     */
    init {
        viewModelScope.launch {
            // Comparing with true turns both false and null into false.
            observeNewLivesUseCase(LiveStream.LiveStreamType.NON_TRAINING)
                .collect { nonTrainingEnabled = it == true }
            observeNewLivesUseCase(LiveStream.LiveStreamType.TRAINING)
                .collect { trainingEnabled = it == true }
        }
    }

    fun navigateToPrograms() {
        // Logs a TrainingPlanItemEvent built with no arguments.
        log(TrainingPlanItemEvent())
    }
}
