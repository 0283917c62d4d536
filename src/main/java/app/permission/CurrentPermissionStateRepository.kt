package app.permission

import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow

/** The notification permission state, read from the system when the app starts. */
@Singleton
class CurrentPermissionStateRepository @Inject constructor(notificationManager: NotificationManagerCompat) {
    private val state = MutableStateFlow(notificationManager.areNotificationsEnabled())

    fun currentState(): MutableStateFlow<Boolean> = state
}
