/*
 * Builds the analytics payload logged on each reason tap: a user_action log event with the tap
 * action and the reason's integer code, but no comment.
 */
package workout.interruption

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

class PauseReasonTapEvent(private val reason: FeedbackReason) : EventSource {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log("user_action")

    override val bundle
        get() = super.bundle.apply {
            putString("action", "tap-workout_pause_feedback")
            // Uses the same codes as PauseFeedbackSendEvent, so both mappings must change
            // together.
            putInt(
                "workout_pause_feedback",
                when (reason) {
                    FeedbackReason.EASY -> 0
                    FeedbackReason.HARD -> 1
                    FeedbackReason.DISLIKE -> 2
                    FeedbackReason.EXPLORE -> 3
                    FeedbackReason.OTHER -> 4
                }
            )
        }
}
