package analytics.purchase

import android.app.Activity
import android.os.Bundle

/**
 * Analytics events
 */
interface AnalyticManager {
    /**
     * Sealed so that a when over events is exhaustive; a new subtype must be handled in every
     * logEvent implementation.
     */
    sealed class Event {
        /**
         * Screen logged only to Firebase.
         * @param screenName A human-friendly name for the screen, for tracking in Firebase.
         */
        data class FirebaseScreen(val screenName: String) : Event()

        /**
         * Log event to Firebase (event mandatory) and optionally to other analytics sources (optional parts)
         *
         * @param firebaseEvent Required: an event name or standard event name
         * @param facebookEvent Optional: if not blank, the event will be reported to Facebook, use a standard event name where possible
         * @param appsflyerEvent Optional: if not blank, the event will be reported to Appsflyer, use a standard event name where possible
         */
        data class Log(
            val firebaseEvent: String = "user_action",
            val facebookEvent: String = "",
            val appsflyerEvent: String = ""
        ) : Event()
    }

    /**
     * Log an event or screen
     *
     * @param activity Optional: context for the Appsflyer report; the application context is used when null
     * @param eventType the event or screen
     * @param bundle an extras Bundle with event details. When null, [EventSource.bundle] with the app language added is used.
     */
    fun logEvent(activity: Activity? = null, eventType: EventSource, bundle: Bundle? = null)

    /** Set the user ID, used for analytics. Includes the language for legacy brands.*/
    fun setUserId(userId: Long)

    /** Assign a custom user property like id, name, language,...*/
    fun setUserProperty(name: String, value: String)

    /** Updates the user properties, crash reporting and the stored analytics id for the current user. */
    fun updateUser(language: String)
}
