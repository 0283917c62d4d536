package analytics.purchase

import android.os.Bundle

/**
 * A source of analytics events
 */
interface EventSource {
    /** Analytics information, required */
    val event: AnalyticManager.Event
    /** Extra information. By default a new Bundle that holds the screen name of a [AnalyticManager.Event.FirebaseScreen] event under "location". */
    val bundle: Bundle
        get() {
            // A fresh Bundle is built on every read, so callers that add keys never change what
            // the next read returns.
            val bundle = Bundle()
            if (event is AnalyticManager.Event.FirebaseScreen) {
                bundle.putString("location", (event as AnalyticManager.Event.FirebaseScreen).screenName)
            }
            return bundle
        }
}
