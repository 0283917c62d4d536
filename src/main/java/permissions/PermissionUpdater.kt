package permissions

/** Reads the system's notification permission again into the app's state (NotificationPermissionUpdater). */
interface PermissionUpdater {
    operator fun invoke()
}
