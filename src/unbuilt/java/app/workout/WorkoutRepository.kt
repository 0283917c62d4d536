package app.workout

import app.ext.createDropOldestChannel

class WorkoutRepository {
    private val requests = createDropOldestChannel<WorkoutId>()

    fun dispatch(workoutId: WorkoutId) {
        // tryEmit on a drop-oldest channel never suspends; when full, the oldest pending id is
        // discarded.
        requests.tryEmit(workoutId)
    }
}
