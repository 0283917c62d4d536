/*
 * Builds the analytics event for a tap on the health synchronization toggle in Profile: a
 * user_action log whose bundle adds the action, the location and the sync state chosen by the tap.
 */
package app.profile2

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle

class BranoDorToggleEvent(private val syncEnabled: Boolean): EventSource {
    companion object {}

    override val event: Event get() {
        return Event.Log("user_action")
    }

    override val bundle: Bundle get() {
        // Keys are added to the bundle that EventSource provides by default rather than replacing
        // it.
        return super.bundle.apply {
            putString("action", "tap-health_synchronization")
            putString("location", "Profile")
            putBoolean("sync_enabled", syncEnabled)
        }

    }
}
