/*
 * Keeps the workout dates, the selected date and the active program for a FullMainView, and leaves
 * loading and drawing to subclasses. requestDatesChange subscribes to the dates, and each delivery
 * replaces the list and selects a date through onDatesSelected and selectDateAt, ending in
 * refreshDisplay. A program is known only after onStartHook's subscription delivers one. Every
 * subscription goes into the base presenter's disposables, and they all end together in
 * onDatesReady.
 */
package app.main

import app.calendar.dates.DateModel
import app.mvp.base.BasePresenter
import app.preferences2.PreferenceStore
import app.res.provider.DateFormatter
import app.signin.SignInGateway
import app.tiles.TrainingProgramMetadata
import app.training2.GuideRepository
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource
import training.LastTrainingDateCheck
import training.TrainingDatesInRange
import training.TrainingsObserver

/**
 * Base of the workout-plan presenter: the active program, its workout dates (30 days back to 60
 * ahead), the selected date, and the end-of-program check that shows the program's announcement
 * once.
 */
abstract class BaseTrainingPresenter(
    private val workoutJobManager: WorkoutDataSource,
    private val trainingsDataService: GuideRepository,
    private val preferences: PreferenceStore,
    private val fitSynchronizer: SignInGateway,
    private val checkIfAfterLastTraining: LastTrainingDateCheck,
    private val getActiveProgramMetadata: TrainingsObserver,
    private val getWorkoutPlanDates: TrainingDatesInRange,
) : BasePresenter<FullMainView>() {

    private val dates = mutableListOf<DateModel>()

    private var program: TrainingProgramMetadata? = null

    /**
     * Set once and never reset here, so the end-of-program announcement appears at most once per
     * presenter.
     */
    private var endOfProgramShown = false

    /**
     * Compared by string equality with DateModel.originalDate, so both must use the same text
     * form; it starts as today when the presenter is built.
     */
    protected var currentDate: String = today()
        private set

    protected abstract fun updateViewFromData()

    protected abstract fun loadData()

    protected abstract fun refreshDisplay()

    protected fun setCurrentDateValue(date: String) {
        currentDate = date
    }

    /** The date the screen was opened for; the next dates loaded select it. */
    fun setCurrentDate(date: String) = setCurrentDateValue(date)

    /** A new plan screen starts on today. */
    fun clearDates() {
        dates.clear()
        currentDate = today()
    }

    /** The view is gone: its dates go with it. */
    fun resetDates() = dates.clear()

    /** The screen is paused: the dates and program requests stop. */
    fun onDatesReady() {
        // Ends every subscription added through addDisposable, not only the date ones, and empties
        // the list so new ones can be added later.
        disposables.forEach { it.dispose() }
        disposables.clear()
    }

    /** Each resume loads the dates again and checks whether the program has ended. */
    fun onViewCreated(scope: CoroutineScope) {
        loadData()
        updateViewFromData()
    }

    /** The active program, which the end-of-program announcement and its "show" answer name. */
    fun onStartHook() {
        addDisposable(
            getActiveProgramMetadata.subscribeTrainings(
                TrainingsObserver.Callbacks(
                    onNext = { program = it },
                    // No active program: the training list is where one is chosen.
                    onError = { view?.loadData() },
                ),
            ),
        )
    }

    protected fun requestDatesChange() {
        view?.hideLoader()
        // Each call adds another subscription without ending earlier ones, so until onDatesReady
        // all of them deliver to onDatesSelected.
        addDisposable(
            getWorkoutPlanDates.observeTrainingsInRange(
                TrainingDatesInRange.Callbacks(
                    onNext = ::onDatesSelected,
                    onError = { view?.showLoader() },
                ),
            ),
        )
    }

    /**
     * The selected date stays selected when it is among the new dates; otherwise the first date
     * from today on, or the last one.
     */
    protected open fun onDatesSelected(dates: List<DateModel>) {
        this.dates.clear()
        this.dates.addAll(dates)
        if (dates.isEmpty()) {
            view?.onTrainingsEmpty()
            return
        }
        // Example: the dates fall on days 3, 5 and 9, currentDate is day 4 and today is day 6.
        // There is no exact match, so the first date not before today, day 9 at index 2, is
        // chosen. If today were day 10, the last index, 2, would be chosen. The >= compares text,
        // which follows date order only in a fixed-width, year-first form.
        val position = dates.indexOfFirst { it.originalDate == currentDate }
            .takeIf { it >= 0 }
            ?: dates.indexOfFirst { it.originalDate >= today() }.takeIf { it >= 0 }
            ?: dates.lastIndex
        selectDateAt(position)
    }

    protected open fun selectDateAt(position: Int) {
        // Exactly the entry at position is checked. position must be a valid index, which
        // onDatesSelected ensures by returning early on an empty list.
        dates.forEachIndexed { index, date -> date.isChecked = index == position }
        setCurrentDateValue(dates[position].originalDate)
        refreshDisplay()
    }

    /** Once per screen, when the program's last workout day has passed, its announcement. */
    protected fun checkEndOfProgram() {
        // Checked here and again inside the callback, since the check may report more than once;
        // the flag is set only when a program is already known.
        if (endOfProgramShown) return
        addDisposable(
            checkIfAfterLastTraining.observeTrainingEnded { isTrainingEnded ->
                val programId = program?.id
                if (isTrainingEnded && programId != null && !endOfProgramShown) {
                    endOfProgramShown = true
                    view?.scrollTo(programId)
                }
            },
        )
    }

    /** The announcement asked to show the program. */
    fun showSelectedWorkout() {
        program?.let { view?.showTraining(it) }
    }

    /** Back from a workout with a result: the dates may have changed. */
    fun onPageRefresh() = requestDatesChange()

    fun refreshView() = refreshDisplay()

    fun retryLoad() = requestDatesChange()

    /** The plan is reloaded from today. */
    fun removeCurrentDate() {
        // With currentDate reset to today, the next delivery selects today's entry, or else the
        // first one after it.
        currentDate = today()
        requestDatesChange()
    }

    /** The selected day's workout in full. */
    fun loadWorkoutDetails() {
        view?.setSubtitle(currentDate)
    }

    private fun today() = DateFormatter.instance.formatIso(LocalDate.now())
}
