/*
 * One-method contract; the returned StateFlow always has a current value and can also be
 * collected.
 */
package app.permission

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the app may post notifications, as a state to follow (the Braze session combines it with the user);
 * CurrentPermissionStateProvider gives it (as `permissions.PermissionStateProvider`, the name it implements).
 */
interface ProvideNotificationPermissionStateUseCase {
    operator fun invoke(): StateFlow<Boolean>
}
