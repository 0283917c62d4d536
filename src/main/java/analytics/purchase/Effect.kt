package analytics.purchase

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

/**
 * The Firebase Analytics side of AnalyticManager: events, screens, user id and user properties.
 */
class Effect @Inject constructor(private val context: Context) {

    private val firebase get() = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String, bundle: Bundle) {
        firebase.logEvent(name, bundle)
    }

    fun logScreen(screenName: String, bundle: Bundle) {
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
