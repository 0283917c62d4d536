package app.permission

import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject

internal class CurrentPermissionStateProvider @Inject constructor(
    private val permissionStateRepository: CurrentPermissionStateRepository,
) : ProvideNotificationPermissionStateUseCase {
    /**
     * Every caller shares the repository's mutable flow, so any holder can write to it.
     */
    override operator fun invoke(): MutableStateFlow<Boolean> {
        return permissionStateRepository.currentState()
    }
}
