/*
 * Turns a tapped native settings screen into an analytics log event. The bundle getter maps the
 * screen to a fixed action name and tags it with the settings location, creating a new Bundle on
 * every access.
 */
package settings

import android.os.Bundle
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import app.nav2.Screen as NativeScreen

class NativeScreenEvent(private val nativeScreen: NativeScreen) : EventSource {
    override val event: AnalyticManager.Event get() {
        return AnalyticManager.Event.Log()
    }

    override val bundle: Bundle get() {
        val bundle = Bundle()
        bundle.putString("action", getActionName(nativeScreen))
        bundle.putString("location", "settings")
        return bundle
    }

    private fun getActionName(nativeScreen: NativeScreen): String {
        // As an expression this when must cover every screen value, so a new screen value needs
        // its own action name here.
        return when (nativeScreen) {
            NativeScreen.TRAINING_REMINDERS -> "tap-workout_reminders"
            NativeScreen.MESSAGES -> "tap-messages"
            NativeScreen.ACCESS -> "tap-access"
            NativeScreen.PRICING -> "tap-pricing"
            NativeScreen.INTERMITTENT_FASTING_REMINDERS -> "tap-intermittent_fasting_settings"
            NativeScreen.USER_PROFILE -> "tap-user_profile"
            NativeScreen.LIVE_REMINDERS -> "tap-live_notifications"
            NativeScreen.NOTIFICATIONS -> "tap-notifications_reminders"
        }
    }
}
