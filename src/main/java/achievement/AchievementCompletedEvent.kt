/*
 * Describes an achievement-completed analytics event as a Firebase screen named
 * Achievement-completed, adding the achievement type to the bundle that the EventSource default
 * supplies.
 */
package achievement

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

class AchievementCompletedEvent(
    private val achievementType: String,
): EventSource {
    override val event: AnalyticManager.Event get() {
        return AnalyticManager.Event.FirebaseScreen("Achievement-completed")
    }

    override val bundle: Bundle get() {
        return super.bundle.apply {
            putString("achievement_type", achievementType)
        }
    }
}
