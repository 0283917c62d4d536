/*
 * Builds the analytics payload logged when pause feedback is sent: a user_action log event whose
 * bundle holds the action name, the reason as an integer code and the comment text.
 */
package workout.interruption

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

class PauseFeedbackSendEvent(
    private val reason: FeedbackReason,
    private val comment: String
) : EventSource {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log("user_action")

    override val bundle
        get() = super.bundle.apply {
            putString("action", "tap-workout_pause_feedback_send")
            putInt(
                "workout_pause_feedback", when (reason) {
                    FeedbackReason.EASY -> 0
                    FeedbackReason.HARD -> 1
                    FeedbackReason.DISLIKE -> 2
                    FeedbackReason.EXPLORE -> 3
                    FeedbackReason.OTHER -> 4
                }
            )
            putString("workout_comment", comment)
        }
}
