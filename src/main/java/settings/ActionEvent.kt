/*
 * Builds an analytics log event whose bundle holds the given action string and the fixed location
 * "settings", creating a new Bundle on every read.
 */
package settings

import android.os.Bundle
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

class ActionEvent(private val action: String) : EventSource {
    override val event: AnalyticManager.Event get() {
        return AnalyticManager.Event.Log()
    }

    override val bundle: Bundle get() {
        val bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("location", "settings")
        return bundle
    }
}
