package settings

import android.os.Bundle
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

/**
 * Logs an item's action string as given, tagged with location "settings".
 */
class ActionEvent(private val action: String) : EventSource {
    override fun getEvent(): AnalyticManager.Event {
        return AnalyticManager.Event.Log()
    }

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("action", action)
        bundle.putString("location", "settings")
        return bundle
    }
}
