/*
 * Builds a plain log event whose bundle adds the action name and, only when present, the program
 * and workout ids.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/** Sent with WorkoutScoreEvent when a challenge is picked: which program and workout it scores. */
class ScoreSelectedEvent(private val programId: Int?, private val workoutId: Int?) : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log()

    override val bundle: Bundle get() = super.bundle.apply {
        putString("action", "tap-workout_score")
        // A null id leaves its key out instead of writing a default.
        programId?.let { putInt("program_id", it) }
        workoutId?.let { putInt("workout_id", it) }
    }
}
