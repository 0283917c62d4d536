package achievement

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

class AchievementCompletedEvent(
    private val achievementType: String,
): EventSource {
    override fun getEvent(): AnalyticManager.Event {
        return AnalyticManager.Event.FirebaseScreen("Achievement-completed")
    }

    override fun getBundle(): Bundle {
        // Starts from the base bundle so any shared fields are kept and the achievement type is
        // added alongside them.
        return super.getBundle().apply {
            putString("achievement_type", achievementType)
        }
    }
}
