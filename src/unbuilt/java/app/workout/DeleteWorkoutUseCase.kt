package app.workout

import app.evnotix.Action

class DeleteWorkoutUseCase(private val repository: WorkoutRepository) : Action<WorkoutId, Unit>() {
    /**
     * run forwards straight to execute, so both entry points behave the same.
     */
    override fun run(input: WorkoutId) = execute(input)

    fun execute(workoutId: WorkoutId) {
        repository.dispatch(workoutId)
    }
}
