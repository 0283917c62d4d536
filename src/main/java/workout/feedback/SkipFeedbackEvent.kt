/*
 * Builds a plain log event with a fixed action and screen location and no per-workout data.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/** Sent when the comment field is tapped on the review screen. */
class SkipFeedbackEvent : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log()

    /**
     * Starts from the interface's default bundle and adds two keys.
     */
    override val bundle: Bundle get() = super.bundle.apply {
        putString("action", "tap-workout_feedback_comment")
        putString("location", "Workout-feedback3")
    }
}
