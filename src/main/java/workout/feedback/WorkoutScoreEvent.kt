/*
 * Log event for tapping a workout score. It records the action and puts the challenge's name under
 * workout_score, the same key the submit event uses.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

class WorkoutScoreEvent(private val challenge: Challenge) : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log()

    override val bundle: Bundle get() {
        return super.bundle.apply {
            putString("action", "tap-workout_score")
            putString("workout_score", challenge.name)
        }
    }
}
