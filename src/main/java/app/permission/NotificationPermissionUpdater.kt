/*
 * Updates the stored notification-permission state by writing the system's current
 * areNotificationsEnabled answer into the repository's mutable flow on each invocation.
 */
package app.permission

import permissions.PermissionUpdater
import androidx.core.app.NotificationManagerCompat

public class NotificationPermissionUpdater(
    private val permissionStateRepository: CurrentPermissionStateRepository,
    private val notificationManager: NotificationManagerCompat,
) : PermissionUpdater {
    override operator fun invoke() {
        permissionStateRepository.currentState().value =
            notificationManager.areNotificationsEnabled()
    }
}
