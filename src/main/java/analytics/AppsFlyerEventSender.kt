/*
 * Maps an analytic event to an AppsFlyer event name and revenue parameters, logs both, and hands
 * them to the AppsFlyer library.
 */
package analytics

import analytics.event.AnalyticEvent
import android.content.Context
import app.appsflyer.EventNameMapper
import app.appsflyer.RevenueParamsMapper
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject
import logging.Logger

class AppsFlyerEventSender @Inject constructor(
    private val context: Context,
    private val appsFlyerLib: AppsFlyerLib,
    private val appsFlyerMapEventName: EventNameMapper,
    private val appsFlyerMapEventParams: RevenueParamsMapper,
) {

    fun sendEvent(analyticEvent: AnalyticEvent) {
        // When the name mapper returns null, the event is dropped: no params are built and nothing
        // is logged or sent.
        appsFlyerMapEventName.toEventName(analyticEvent)?.let {
            val params = appsFlyerMapEventParams.paramsFor(analyticEvent)
            Logger.instance.log("AppsFlyerAnalyticEvent: send $it with $params")
            appsFlyerLib.logEvent(context, it, params)
        }
    }
}
