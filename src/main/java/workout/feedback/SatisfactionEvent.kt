/*
 * Builds a log analytics event that adds a workout satisfaction, encoded as an integer, to the
 * base bundle from EventSource.
 */
package workout.feedback

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

class SatisfactionEvent(private val satisfaction: Satisfaction) : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log()

    override val bundle: Bundle get() {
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
