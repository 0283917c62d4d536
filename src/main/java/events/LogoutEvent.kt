/*
 * Builds the analytics record of a confirmed logout as a Log event with an action and location
 * bundle.
 */
package events

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/**
 * Logs the confirmed logout on the settings page, tagged with location "settings" like the page's other actions.
 */
object LogoutEvent : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log()

    /**
     * A getter, so each read builds a new Bundle and one caller's changes never reach another.
     */
    override val bundle: Bundle get() = Bundle().apply {
        putString("action", "tap-logout")
        putString("location", "settings")
    }
}
