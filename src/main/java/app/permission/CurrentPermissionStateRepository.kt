/*
 * Every caller gets the same MutableStateFlow, so any holder can write to it and all collectors
 * see the change.
 */
package app.permission

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The one notification-permission state the provider hands out and the updater writes; it starts from the
 * system's setting when first asked for.
 */
@Singleton
class CurrentPermissionStateRepository @Inject constructor(notificationManager: NotificationManagerCompat) {

    /**
     * Read once when the singleton is built; later system changes appear only once someone writes
     * them.
     */
    private val state = MutableStateFlow(notificationManager.areNotificationsEnabled())

    fun currentState(): MutableStateFlow<Boolean> = state
}
