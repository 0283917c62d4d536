package facebook

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

/**
 * Sends an analytics event to Facebook (the Log events with a facebookEvent name).
 */
class AnalyticsTracker @Inject constructor(private val context: Context) {
    fun logEvent(name: String, bundle: Bundle) {
        AppEventsLogger.newLogger(context).logEvent(name, bundle)
    }
}
