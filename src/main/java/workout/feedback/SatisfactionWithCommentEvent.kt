/*
 * Adds the satisfaction integer to WorkoutFeedbackEvent's submit bundle, which holds the action,
 * location, challenge name and comment.
 */
package workout.feedback

import android.os.Bundle

class SatisfactionWithCommentEvent(challenge: Challenge, private val satisfaction: Satisfaction, comment: String) : WorkoutFeedbackEvent(challenge, comment) {
    override val bundle: Bundle get() {
        // Starting from super.bundle keeps the parent's keys, and this key is added beside them.
        return super.bundle.apply {
            putInt(
                "workout_satisfaction", when (satisfaction) {
                    Satisfaction.LIKE -> 2
                    Satisfaction.NEUTRAL -> 1
                    Satisfaction.DISLIKE -> 0
                }
            )
        }
    }
}
