/*
 * Turns one analytic event into a Firebase Analytics log call. A name mapper decides whether the
 * event is sent and under what name, and a bundle mapper builds its parameters. The pair is logged
 * through Timber and then handed to FirebaseAnalytics.
 */
package app.analytics3

import timber.log.Timber
import analytics.events.AnalyticsEventNames
import analytics.events.PurchaseBundleMapper
import analytics.event.AnalyticEvent
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class FirebaseAnalyticsSender @Inject constructor(
    private val firebaseAnalyticsMapEventName: AnalyticsEventNames,
    private val firebaseAnalyticsMapEventParams: PurchaseBundleMapper,
    private val firebase: FirebaseAnalytics,
) {
    fun sendEvent(analyticEvent: AnalyticEvent) {
        // When the mapper gives a null name, the event is dropped silently, before any bundle is
        // built.
        val analyticEventName = firebaseAnalyticsMapEventName.eventName(analyticEvent) ?: return

        val bundle = firebaseAnalyticsMapEventParams.toBundle(analyticEvent)

        Timber.d("FirebaseAnalyticEvent: send $analyticEventName with $bundle")
        firebase.logEvent(analyticEventName, bundle)
    }
}
