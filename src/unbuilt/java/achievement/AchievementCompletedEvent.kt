package achievement

import analytics.purchase.AnalyticsTracker
import analytics.purchase.EventSource
import android.os.Bundle

class AchievementCompletedEvent(
    private val achievementType: String,
): EventSource {
    override fun getEvent(): AnalyticsTracker.Event {
        return AnalyticsTracker.Event.FirebaseScreen("Achievement-completed")
    }

    override fun getBundle(): Bundle {
        // Starts from the base bundle so any shared fields are kept and the achievement type is
        // added alongside them.
        return super.getBundle().apply {
            putString("achievement_type", achievementType)
        }
    }
}
