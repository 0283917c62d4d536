/*
 * Sends analytics events to an analytics store, a Facebook tracker and AppsFlyer, and keeps user
 * identity and user properties in sync with them. logEvent returns at once for non-legacy brands.
 * Otherwise it builds the extras bundle, marks it with debug_app, logs it locally, and then sends
 * it according to the event type. updateUser calls setUserId, saves the matching analytics id in
 * preferences, and then sets user properties. The key format used by setUserId and updateUser
 * depends on the brand.
 */
package analytics.purchase

import account.AccountManager
import android.app.Activity
import android.os.Bundle
import api.operations.BuildFlags
import app.ext.toDisplayString
import app.ext.toHashMap
import app.preferences2.PreferenceStore
import app.util.AppVersion
import app.util.DeviceInfo
import com.appsflyer.AppsFlyerLib
import crashreporting.Crashlytics
import facebook.AnalyticsTracker
import language.LanguageManager
import logging.Logger
import pl.lanvovio.dietandtraining.BaseApplication
import runtimeconfig.GetBrandUseCase
import ui.runOnUiThread
import ui.showToast
import javax.inject.Inject

class AnalyticsTrackerImpl @Inject constructor(
    private val facebook: AnalyticsTracker,
    private val analyticsStore: Effect,
    private val languageManager: LanguageManager,
    private val crashlytics: Crashlytics,
    private val preferences: PreferenceStore,
    private val accountManager: AccountManager,
    private val getBrandUseCase: GetBrandUseCase,
) : AnalyticManager {

    override fun logEvent(
        activity: Activity?,
        eventType: EventSource,
        bundle: Bundle?
    ) {
        val context = activity
        // Non-legacy brands skip all event logging, including the local log and the test toast.
        if (!getBrandUseCase().isLegacy()) return

        // Only the source's default bundle gets app_language. A bundle passed by the caller is
        // used as it is and is changed in place by the next line.
        val lBundle = bundle ?: eventType.bundle.apply {
            putString("app_language", languageManager().toString())
        }

        lBundle.putBoolean("debug_app", false)
        val event = eventType.event
        // Runs before sending, so the local log shows debug_app and, for default bundles,
        // app_language.
        logLocally(event, lBundle)
        when (event) {
            is AnalyticManager.Event.FirebaseScreen -> {
                analyticsStore.logScreen(event.screenName, lBundle)
            }

            is AnalyticManager.Event.Log -> {
                analyticsStore.logEvent(event.firebaseEvent, lBundle)
                if (!event.facebookEvent.isBlank()) {
                    // sanitizeBundle changes lBundle in place, so the AppsFlyer map built below
                    // also holds the stringified values.
                    facebook.logEvent(event.facebookEvent, lBundle.sanitizeBundle())
                }
                if (!event.appsflyerEvent.isBlank()) {
                    val appsContext =
                        context ?: BaseApplication.instance.applicationContext
                    AppsFlyerLib.getInstance()
                        .logEvent(appsContext, event.appsflyerEvent, lBundle.toHashMap())
                }
            }
        }
    }

    override fun setUserId(userId: Long) {
        // Example: user 42 whose language manager prints "pl" gets "42_pl" on a legacy brand and
        // "42" on any other brand.
        val userKey = if (getBrandUseCase().isLegacy()) {
            "${userId}_${languageManager()}"
        } else {
            userId.toString()
        }
        analyticsStore.setUserId(userKey)
        AppsFlyerLib.getInstance()
            .setCustomerUserId(userKey)
    }

    /** Cleanup bundle before passing to analytics services */
    fun Bundle.sanitizeBundle(): Bundle {
        val allKeys = keySet()
        for (moreKey in allKeys) {
            val c = get(moreKey)
            // Values that are neither String nor Number are replaced by their string form. For
            // example, the Boolean debug_app false becomes "false" and a null value becomes
            // "null".
            if (c !is String && c !is Number) {
                putString(moreKey, "$c")
            }
        }
        return this
    }

    fun logLocally(event: AnalyticManager.Event, bundle: Bundle) {
        Logger.tag("Analytics")
        Logger.log("LogEvent $event ${bundle.toDisplayString()}")
        // The toast needs both a test build and the live-logging preference. It is posted to the
        // UI thread because logEvent may be called from other threads.
        if (BuildFlags.TEST_ENVIRONMENT) {
            if (preferences.getBoolean("pref_analytics_live_logging", false)) {
                BaseApplication.instance.applicationContext?.let { c ->
                    runOnUiThread { showToast(c, "$event${bundle.toDisplayString()}") }
                }
            }
        }
    }

    private companion object {}

    override fun setUserProperty(name: String, value: String) {
        analyticsStore.setUserProperty(name, value)
    }

    override fun updateUser(language: String) {
        // When there is no current user, nothing is updated.
        accountManager.user?.let { user ->
            crashlytics.setUser(user, language)
            setUserId(user.id)
            if (getBrandUseCase().isLegacy()) {
                // Uses the language argument rather than languageManager, so it can differ from
                // the key that setUserId has just set.
                preferences.putString("pref-user-analytics-id", "${user.id}_$language")
            } else {
                preferences.putString("pref-user-analytics-id", "${user.id}")
            }
            setUserProperty("User_Language", language)
            setUserProperty("app_version", AppVersion.INSTANCE.displayVersion)
            setUserProperty("os_version", DeviceInfo.getSdkVersion().toString())
            setUserProperty("user_device", DeviceInfo.describe())
            // Access-end timestamps are reported only when the matching date is set.
            if (user.paidAccessTo != null) {
                setUserProperty("Paid_Access_To", user.paidAccessToAsTimestamp)
            }
            if (user.workoutAccessTo != null) {
                setUserProperty("Workout_Access_To", user.workoutAccessToAsTimestamp)
            }
            user.lastPurchaseType?.let { setUserProperty("Last_Purchase_Type", it) }
            user.userType?.let { setUserProperty("User_Type", it) }
            user.workout?.programName?.let { setUserProperty("User_Program", it) }
            user.subscriptionTypeDiet?.let { setUserProperty("Subscription_Type_Diet", it) }
            user.subscriptionTypeTraining?.let { setUserProperty("Subscription_Type_Training", it) }
            user.subscriptionType?.let { setUserProperty("Subscription_Type", it) }
        }
    }
}
