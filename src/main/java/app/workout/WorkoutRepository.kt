/*
 * Singleton holding the channel of workout ids that dispatch feeds.
 */
package app.workout

import app.ext.createDropOldestChannel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WorkoutRepository @Inject constructor() {
    private val requests = createDropOldestChannel<WorkoutId>()

    fun dispatch(workoutId: WorkoutId) {
        // tryEmit never suspends; its boolean result is ignored.
        requests.tryEmit(workoutId)
    }
}
