package training

import app.evnotix.Action
import app.training2.WorkoutRepository
import app.events.l_2

/**
 * Use case responsible for marking a workout as done.
 */
class WorkoutDoneUseCase(
    private val trainingsRepository: WorkoutRepository,
) : Action() {
    data class Params(
        val workoutId: Int,
        val doneAt: String,
        val exercisesSkipped: List<String>,
    )

    /**
     * Submits by workout id alone, with no date parsing or validation step.
     */
    fun saveWorkout(params: Params): l_2<*> =
        trainingsRepository.submitWorkoutWithoutDate(params.workoutId, params.doneAt, params.exercisesSkipped)

    /**
     * The params must be this class's Params; a different type fails the cast.
     */
    override fun run(params: Any?): Any? = saveWorkout(params as Params)
}
