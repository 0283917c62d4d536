/*
 * Sends named analytics events with their bundle to Facebook's app event logger.
 */
package facebook

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

/**
 * Sends an analytics event to Facebook (the Log events with a facebookEvent name).
 */
class AnalyticsTracker @Inject constructor(private val context: Context) {
    fun logEvent(name: String, bundle: Bundle) {
        // Where the Facebook SDK was not set up (its initialisation provider has not run), there is nothing to send to.
        if (!FacebookSdk.isInitialized()) return
        // Each call makes a new logger bound to the injected context and logs through it.
        AppEventsLogger.newLogger(context).logEvent(name, bundle)
    }
}
