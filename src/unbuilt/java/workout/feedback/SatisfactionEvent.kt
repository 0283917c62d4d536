package workout.feedback

import android.os.Bundle

class SatisfactionEvent(private val satisfaction: Satisfaction) : BaseAnalyticsEvent() {
    override fun getBundle(): Bundle {
        return super.getBundle().apply {
            // Satisfaction is sent as an ordinal scale: LIKE 2, NEUTRAL 1, DISLIKE 0.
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
