/*
 * Builds a screen event for the review screen. Its bundle always carries the workout id, and the
 * program id only when it is non-null.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/** Sent once the review screen has its workout: the program, workout and date it reviews. */
class WorkoutLoadedEvent(private val programId: Int?, private val workoutId: Int, private val date: String?) : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.FirebaseScreen("Workout-feedback3")

    override val bundle: Bundle get() = super.bundle.apply {
        programId?.let { putInt("program_id", it) }
        putInt("workout_id", workoutId)
        // A null date is still written, as a key with a null string value.
        putString("workout_date", date)
    }
}
