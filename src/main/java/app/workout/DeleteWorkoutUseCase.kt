/*
 * Action that passes a WorkoutId to the singleton WorkoutRepository; run and execute do the same.
 */
package app.workout

import app.evnotix.Action
import javax.inject.Inject

class DeleteWorkoutUseCase @Inject constructor(private val repository: WorkoutRepository) : Action<WorkoutId, Unit>() {
    override fun run(input: WorkoutId) = execute(input)

    fun execute(workoutId: WorkoutId) {
        repository.dispatch(workoutId)
    }
}
