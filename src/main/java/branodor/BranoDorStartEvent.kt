/*
 * Analytics event for switching on health sync from the profile.
 */
package branodor

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle

/** The health sync switched on from the profile, straight to the Google sign-in (the sync screen was shown before). */
object BranoDorStartEvent : EventSource {
    /**
     * Shared log name; the action and location keys set it apart.
     */
    override val event: Event get() = Event.Log("user_action")

    /**
     * Adds the action and location to the base bundle.
     */
    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("action", "start-health_synchronization")
            putString("location", "Profile")
        }
}
