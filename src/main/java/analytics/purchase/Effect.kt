/*
 * A thin wrapper that forwards each call to one FirebaseAnalytics instance. It adds only the
 * screen-view conversion and the advertising id lookup.
 */
package analytics.purchase

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The Firebase Analytics side of AnalyticManager: events, screens, user id and user properties (the first commit's
 * FirebaseAnalyticsTracker, which app.di2.AnalyticsModule gives).
 */
class Effect(private val firebase: FirebaseAnalytics) {

    fun logEvent(name: String, bundle: Bundle) {
        firebase.logEvent(name, bundle)
    }

    fun logScreen(screenName: String, bundle: Bundle) {
        // Copies the caller's bundle before adding the screen name, so the bundle passed in is
        // left unchanged. The screen is logged as Firebase's standard SCREEN_VIEW event.
        firebase.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle(bundle).apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        })
    }

    fun setUserId(userId: String) {
        firebase.setUserId(userId)
    }

    fun setUserProperty(name: String, value: String) {
        firebase.setUserProperty(name, value)
    }

    /** The device's Google advertising id (blocking: call off the main thread); empty when the user reset it away. */
    fun getGoogleAdvertisingId(context: Context): String =
        AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
}
