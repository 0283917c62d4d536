package app.profile2

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle

/**
 * Analytics event for the health sync toggle on the profile screen, logging whether sync is now
 * enabled.
 */
class BranoDorToggleEvent(private val syncEnabled: Boolean): EventSource {
    companion object

    override fun getEvent(): Event {
        return Event.Log("user_action")
    }

    override fun getBundle(): Bundle {
        return super.getBundle().apply {
            putString("action", "tap-health_synchronization")
            putString("location", "Profile")
            putBoolean("sync_enabled", syncEnabled)
        }

    }
}
