/*
 * Returns the mutable Boolean flow from the repository's currentState as it is, without copying or
 * mapping it, for the notification-permission state.
 */
package app.permission

import app.permission.ProvideNotificationPermissionStateUseCase as PermissionStateProvider
import kotlinx.coroutines.flow.MutableStateFlow

internal class CurrentPermissionStateProvider(
    private val permissionStateRepository: CurrentPermissionStateRepository,
) : PermissionStateProvider {
    override operator fun invoke(): MutableStateFlow<Boolean> {
        return permissionStateRepository.currentState()
    }
}
