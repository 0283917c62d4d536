/*
 * Reports whether the system currently lets the app post notifications by asking
 * NotificationManagerCompat on each run. The class works both as a UnitAction and as a
 * CheckNotificationsEnabled. It has no @Inject constructor, so the nested Hilt module builds it in
 * the singleton component from the application context.
 */
package pl.lanvovio.dietandtraining.domain.notification.interactor

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import push.CheckNotificationsEnabled
import app.evnotix.UnitAction

class AreNotificationsEnabled(private val notificationManager: NotificationManagerCompat) :
    UnitAction<Boolean>(), CheckNotificationsEnabled {

    /**
     * Exposes the action through the CheckNotificationsEnabled interface by delegating to runWithUnit.
     */
    override fun invoke(): Boolean {
        return runWithUnit()
    }

    override fun run(data: Unit): Boolean {
        return notificationManager.areNotificationsEnabled()
    }

    /** The notification check the fasting screens inject, on the app's NotificationManagerCompat. */
    @Module
    @InstallIn(SingletonComponent::class)
    object Binding {
        /**
         * There is no scope annotation, so each provision builds a new instance, and the graph
         * exposes it only as the interface.
         */
        @Provides
        fun provideCheckNotificationsEnabled(@ApplicationContext context: Context): CheckNotificationsEnabled =
            AreNotificationsEnabled(NotificationManagerCompat.from(context))
    }
}
