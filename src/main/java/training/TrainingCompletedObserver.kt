package training

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables

import timber.log.Timber
import app.evnotix.Action
import app.res.provider.DateFormatter
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

/**
 * Use case responsible for detecting whether a training is completed.
 *
 * A training is considered completed if there are workout dates and either all trainings
 * are completed or the first workout date has passed.
 */
class TrainingCompletedObserver @Inject constructor(
    private val workoutDatabase: WorkoutDataSource,
) : Action<Action.Marker, Observable<Boolean>>() {
    fun observeCompletion(params: Action.Marker): Observable<Boolean> {
        val trainingEnded = workoutDatabase.observeDoneWorkouts()
        val hasWorkouts = workoutDatabase.observeWorkoutDates()
        // Ended only when at least one workout date exists and either all are done or the first
        // date is already past; an empty list is never ended.
        val isTrainingEnded: (Boolean, List<String>) -> Boolean = { allTrainingsCompleted, doneWorkoutDates ->
            val hasAnyWorkouts = doneWorkoutDates.toList().hasAnyWorkouts()
            hasAnyWorkouts && (allTrainingsCompleted || doneWorkoutDates.toList().checkTrainingEnd())
        }

        // Recomputes whenever either stream emits; the result is delivered on the scheduler from
        // AndroidSchedulers.mainThread().
        return Observables
            .combineLatest(
                trainingEnded.zipWith(hasWorkouts) { done, dates -> done.size >= dates.size }.toObservable(),
                hasWorkouts.map { dates -> dates.filterNotNull() }.toObservable(),
                isTrainingEnded,
            ).observeOn(AndroidSchedulers.mainThread())
    }

    override fun run(params: Action.Marker) = observeCompletion(params)

    private fun List<String>.checkTrainingEnd() =
        try {
            val dateFormatter = DateFormatter.instance
            // Only the first date in the list is compared; callers reach this only for a non-empty
            // list, so first() does not throw.
            val trainingEnds = dateFormatter.parseIsoDate(first())

            val today =
                Calendar.getInstance().time.let {
                    dateFormatter.truncateToDay(it)
                }

            // Today is truncated to midnight, so the end day itself still returns false.
            today.after(trainingEnds)
        } catch (e: ParseException) {
            Timber.e(e, "Cannot parse date in checkTrainingEnd()")
            // An unparsable date counts as not ended instead of failing the stream.
            false
        }

    private fun List<String>.hasAnyWorkouts(): Boolean = this.isNotEmpty()
}
