/*
 * Runs at application creation. It activates Facebook app event logging for the application and
 * enables SDK debug mode with app event logging only when the debug use case reports true. Last,
 * it starts the analytics tracker collecting events.
 */
package app.preferences

import android.app.Application
import api.operations.ApplicationCreateListener
import app.analytics2.AnalyticsTracker
import runtimeconfig.IsDebugUseCase
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import javax.inject.Inject

class AppInitializer @Inject constructor(
    private val application: Application,
    private val isDebug: IsDebugUseCase,
    private val observeEventsUseCase: AnalyticsTracker
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        AppEventsLogger.activateApp(application)

        if (isDebug.invoke()) {
            FacebookSdk.setIsDebugEnabled(true)
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        }

        observeEventsUseCase.collectAnalyticEvents()
    }
}
