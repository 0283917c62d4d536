/*
 * A singleton event source whose event is a Firebase screen entry named "Achievement-dismissed",
 * built anew on each read.
 */
package achievement

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

/**
 * Logged when the achievements screen is dismissed; named like AchievementCompletedEvent.
 */
object AchievementDismissedEvent : EventSource {
    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.FirebaseScreen("Achievement-dismissed")
}
