package app.zalsarex

import app.analytics.training.TrainingResultEvent
import app.evnotix.LiveStatusUseCase
import app.review.ActivityListener
import app.download.StatusStore
import app.training.SingleWorkoutDetails
import app.training.Teaser
import app.training.TrainingDay
import app.training.Workout
import app.training2.GuideRepository
import app.preferences2.PreferenceStore
import language.LanguageManager
import javax.inject.Inject
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

class WorkoutPresenter @Inject constructor(
    workoutJobManager: WorkoutDataSource,
    downloadProgressEvents: StatusStore,
    preferences: PreferenceStore,
    languageManager: LanguageManager,
    trainingsDataService: GuideRepository,
    inAppReview: ActivityListener,
    private val hasUnseenLiveTeasersUseCase: LiveStatusUseCase,
) : WorkoutDayPresenter(
    workoutJobManager,
    downloadProgressEvents,
    preferences,
    languageManager,
    trainingsDataService,
    inAppReview,
) {

    private fun showEvnoTix(teaser: Teaser?) {
        if (teaser == null) view?.hideTeaser() else view?.showTeaser(teaser)
    }

    override fun reloadIfNeeded() {
        super.reloadIfNeeded()
        // Reloads the base state first, then rebinds the view. While the workout loads, its id is
        // the one it was opened with; only a workout known by neither binds a training id of -1.
        // Each loaded workout is bound again (bindWorkoutDetails, bindTrainingDay).
        view?.bindWorkout(currentWorkout?.programId, currentWorkout?.trainingId ?: workoutId ?: -1, date)
    }

    fun startWorkout() {
        // Job cancelling and the start callback only happen when no date is set. The in-app review
        // launch below runs either way.
        if (date == null) {
            cancelWorkoutJobs()
            view?.onWorkoutStarted()
        }
        launchInAppReview()
    }

    override fun onDone() = Unit

    override fun onWorkoutLoaded(workout: Workout) = Unit

    fun onStartClicked() {
        // The player closed with the workout done (BaseWorkoutFragment). With ending media the
        // compliments open first, and startWorkout runs when they close.
        if (hasEndingMedia()) {
            showWorkoutDetails()
        } else {
            startWorkout()
        }
    }

    /**
     * This override only logs the result event with the unseen-teaser flags. It does not call the
     * base showWorkout, so none of the base behaviour runs here.
     */
    override fun showWorkout(workout: Workout) {
        val useCaseResult = hasUnseenLiveTeasersUseCase(Unit)
        logEvent(
            TrainingResultEvent(
                workout.programId,
                workout.trainingId,
                useCaseResult.hasUnseenTrainingTeaser,
                useCaseResult.hasUnseenNonTrainingTeaser,
            ),
        )
    }

    override fun bindWorkoutDetails(workout: SingleWorkoutDetails) {
        // The base binding runs before the teaser is shown. A null teaser hides the teaser view
        // instead of leaving an old one on screen.
        super.bindWorkoutDetails(workout)
        showEvnoTix(workout.teaser)
        view?.bindWorkout(workout.programId, workout.trainingId, date)
    }

    override fun bindTrainingDay(trainingDay: TrainingDay, date: String) {
        super.bindTrainingDay(trainingDay, date)
        showEvnoTix(trainingDay.teaser)
        view?.bindWorkout(trainingDay.programId, trainingDay.trainingId, date)
    }
}
