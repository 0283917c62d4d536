/*
 * Logs an analytics event when the system notification setting differs from the value last
 * recorded in preferences, or when no value was recorded yet. It then stores the new value, so the
 * same state is logged only once.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import androidx.core.app.NotificationManagerCompat
import analytics.purchase.AnalyticManager
import app.notification.NotificationPayload
import app.preferences2.PreferenceStore
import app.evnotix.UnitAction
import javax.inject.Inject

class NotificationStateTracker @Inject constructor(
    private val notificationManager: NotificationManagerCompat,
    private val preferences: PreferenceStore,
    private val analyticManager: AnalyticManager
) : UnitAction<Unit>() {

    override fun run(data: Unit) {
        val notificationsEnabled = notificationManager.areNotificationsEnabled()
        val lastNotificationsStoredState = preferences.getBoolean(
            "pref_last_notifications_state", false
        )
        // This check is needed because getBoolean's false default looks the same as a stored
        // false. On a first run with notifications off, the comparison alone would log nothing.
        val wasStoredState = preferences.contains("pref_last_notifications_state")
        if (!wasStoredState || notificationsEnabled != lastNotificationsStoredState) {
            preferences.putBoolean("pref_last_notifications_state", notificationsEnabled)

            val payload = NotificationPayload.NotificationsEnabledPayload(notificationsEnabled)
            analyticManager.logEvent(null, payload, payload.bundle)
        }
    }
}
