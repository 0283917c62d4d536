/*
 * Records a workout as done for a program and date. It first converts workoutDate to a local date
 * and passes that to the date validator, then returns the repository's submit Observable.
 */
package training

import app.ext.toLocalDate2
import app.evnotix.Action
import app.res.provider.DateFormatter
import app.training2.WorkoutRepository
import app.workout2.WorkoutDateValidator
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case responsible for marking a workout as done.
 */
class WorkoutDoneSaver @Inject constructor(
    private val trainingsRepository: WorkoutRepository,
    private val timelineRepository: WorkoutDateValidator,
) : Action<Any?, Any?>() {
    data class Params(
        val programId: Int,
        val workoutDate: String,
        val doneAt: String,
        val exercisesSkipped: List<String>,
    )

    fun recordWorkoutDone(params: Params): Observable<Boolean> {
        val date = DateFormatter.instance.parseIsoDate(params.workoutDate)

        /**
         * Validation is skipped when parseIsoDate returns null. The submission below happens
         * either way, unless validate throws.
         */
        date
            ?.toLocalDate2()
            ?.let {
                timelineRepository.validate(it)
            }

        return trainingsRepository.submitWorkout(params.programId, params.workoutDate, params.doneAt, params.exercisesSkipped)
    }

    override fun run(params: Any?): Any? = recordWorkoutDone(params as Params)
}
