/*
 * Submits a finished workout by its id, with completion time and skipped exercises but no date,
 * and returns the repository's Observable.
 */
package training

import app.evnotix.Action
import app.training2.WorkoutRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Use case responsible for marking a workout as done.
 */
class WorkoutDoneUseCase @Inject constructor(
    private val trainingsRepository: WorkoutRepository,
) : Action<Any?, Any?>() {
    data class Params(
        val workoutId: Int,
        val doneAt: String,
        val exercisesSkipped: List<String>,
    )

    fun saveWorkout(params: Params): Observable<Boolean> =
        trainingsRepository.submitWorkoutWithoutDate(params.workoutId, params.doneAt, params.exercisesSkipped)

    /**
     * Casting any non-Params argument throws ClassCastException.
     */
    override fun run(params: Any?): Any? = saveWorkout(params as Params)
}
