/*
 * Abstract log event for a feedback submission. It writes a fixed action and location, the
 * challenge name and the free-text comment. Subclasses add keys by applying to this bundle.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

abstract class WorkoutFeedbackEvent(private val challenge: Challenge, private val comment: String) : EventSource {
    override val event:
        AnalyticManager.Event
        get() = AnalyticManager.Event.Log()

    override val bundle: Bundle get() {
        return super.bundle.apply {
            putString("action", "tap-workout_feedback_submit")
            putString("location", "Workout-feedback3")
            // Despite the key name, this value is the challenge's name, not the numeric score.
            putString("workout_score", challenge.name)
            putString("workout_comment", comment)
        }
    }
}
