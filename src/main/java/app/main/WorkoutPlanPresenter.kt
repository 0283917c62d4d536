/*
 * Drives the workout plan view on top of BaseTrainingPresenter, passing it every constructor
 * dependency except the live-teaser use case it keeps. Its overrides push date lists, selected
 * positions and the header date to the view. All view calls are null-safe, so they have no effect
 * while no view is attached. showNewLives only logs an analytics event.
 */
package app.main

import app.analytics.training.ToggleStateEvent
import app.calendar.dates.DateModel
import app.evnotix.LiveStatusUseCase
import app.preferences2.PreferenceStore
import app.signin.SignInGateway
import app.training2.GuideRepository
import javax.inject.Inject
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import training.LastTrainingDateCheck
import training.TrainingDatesInRange
import training.TrainingsObserver

class WorkoutPlanPresenter @Inject constructor(
    workoutJobManager: WorkoutDataSource,
    trainingsDataService: GuideRepository,
    preferences: PreferenceStore,
    fitSynchronizer: SignInGateway,
    checkIfAfterLastTraining: LastTrainingDateCheck,
    getActiveProgramMetadata: TrainingsObserver,
    getWorkoutPlanDates: TrainingDatesInRange,
    private val hasUnseenLiveTeasersUseCase: LiveStatusUseCase,
) : BaseTrainingPresenter(
    workoutJobManager,
    trainingsDataService,
    preferences,
    fitSynchronizer,
    checkIfAfterLastTraining,
    getActiveProgramMetadata,
    getWorkoutPlanDates,
) {

    override fun updateViewFromData() {
        checkEndOfProgram()
    }

    override fun loadData() {
        requestDatesChange()
    }

    /**
     * Stores the tapped date first, so showHeader receives the updated currentDate.
     */
    fun selectDate(position: Int, dateModel: DateModel) {
        setCurrentDateValue(dateModel.originalDate)
        view?.showPosition(position)
        view?.showHeader(currentDate)
    }

    override fun onDatesSelected(dates: List<DateModel>) {
        // The view receives the list before the base class handles the same dates.
        view?.showItems(dates)
        super.onDatesSelected(dates)
    }

    override fun selectDateAt(position: Int) {
        // The base selection runs first; the strip then highlights that position and scrolls to
        // it.
        super.selectDateAt(position)
        view?.showCount(position)
        view?.showPosition(position)
    }

    override fun refreshDisplay() {
        view?.showHeader(currentDate)
    }

    /**
     * Reads both teaser flags once and logs them together in one ToggleStateEvent.
     */
    fun showNewLives() {
        with(hasUnseenLiveTeasersUseCase(Unit)) {
            logEvent(
                ToggleStateEvent(
                    hasUnseenTrainingTeaser,
                    hasUnseenNonTrainingTeaser,
                ),
            )
        }
    }
}
