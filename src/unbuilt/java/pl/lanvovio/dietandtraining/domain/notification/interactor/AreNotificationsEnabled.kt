package pl.lanvovio.dietandtraining.domain.notification.interactor

import androidx.core.app.NotificationManagerCompat
import push.CheckNotificationsEnabled
import app.evnotix.UnitAction

class AreNotificationsEnabled(private val notificationManager: NotificationManagerCompat) :
    UnitAction<Boolean>(), CheckNotificationsEnabled {

    /**
     * Exposes the action through the CheckNotificationsEnabled interface by delegating to execute.
     */
    override fun invoke(): Boolean {
        return execute()
    }

    override fun run(data: Unit): Boolean {
        return notificationManager.areNotificationsEnabled()
    }
}
