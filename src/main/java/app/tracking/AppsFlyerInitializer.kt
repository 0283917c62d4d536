/*
 * On application creation, configures the AppsFlyer SDK, initialises and starts it with the
 * application context, then begins tracking analytics events. Domain and debug-log settings are
 * applied before init and start.
 */
package app.tracking

import analytics.AnalyticsEventTracker
import android.content.Context
import api.operations.ApplicationCreateListener
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import runtimeconfig.IsDebugUseCase

class AppsFlyerInitializer @Inject constructor(
    private val context: Context,
    private val appsflyer: AppsFlyerLib,
    private val appsFlyerFeatureConfigProvider: OneLinkDomains,
    private val observeEventsUseCase: AnalyticsEventTracker,
    private val isDebug: IsDebugUseCase,
) : ApplicationCreateListener {
    override fun onCreateApplication() {
        // The custom OneLink domain is set only when the configuration has a brand domain; null
        // skips the call.
        appsFlyerFeatureConfigProvider.configuration.getBrandDomain()?.let { appsflyer.setOneLinkCustomDomain(it) }
        // SDK debug logging follows the app's debug flag.
        appsflyer.setDebugLog(isDebug())
        appsflyer.init("YOUR_APPSFLYER_DEV_KEY", AppsFlyerListener(), context)
        appsflyer.start(context)
        observeEventsUseCase.trackAnalyticEvents()
    }
}
