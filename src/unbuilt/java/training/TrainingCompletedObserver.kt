package training

import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber
import app.evnotix.Action
import app.res.provider.DateFormatter
import app.events.l_2
import java.text.ParseException
import java.util.Calendar
import pl.lanvovio.dietandtraining.data.database.WorkoutDataSource

/**
 * Use case responsible for detecting whether a training is completed.
 *
 * A training is considered completed if there are workout dates and either all trainings
 * are completed or the first workout date has passed.
 */
class TrainingCompletedObserver(
    private val workoutDatabase: WorkoutDataSource,
) : Action() {
    fun observeCompletion(params: Action.NoParams): l_2<Boolean> {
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
        return l_2
            .k0(
                trainingEnded,
                hasWorkouts,
                isTrainingEnded,
            ).M(AndroidSchedulers.mainThread())
    }

    override fun run(params: Any?): Any? = observeCompletion(params as Action.NoParams)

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
