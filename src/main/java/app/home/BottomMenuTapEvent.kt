/*
 * Describes a bottom-menu tap as an analytics event source, with a fixed log event and a bundle
 * naming the action, the current tab and the target tab.
 */
package app.home

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

abstract class BottomMenuTapEvent(private val currentTab: String?, private val tabId: String?) : EventSource {
    /**
     * A new Log event is built on every read of the property.
     */
    override val event: AnalyticManager.Event get() {
        return AnalyticManager.Event.Log("user_action", "fb_mobile_content_view")
    }

    override val bundle: Bundle get() {
        // Keys are added to the bundle returned by EventSource's default bundle.
        val bundle = super.bundle
        bundle.putString("action", "tap-bottom_menu")
        // tabId fills both the id and target_tab keys, and null values are stored as null.
        bundle.putString("id", tabId)
        bundle.putString("current_tab", currentTab)
        bundle.putString("target_tab", tabId)
        return bundle
    }
}
