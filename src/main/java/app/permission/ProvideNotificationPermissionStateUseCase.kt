package app.permission

import kotlinx.coroutines.flow.Flow

/** Whether the app may post notifications, as it changes. */
interface ProvideNotificationPermissionStateUseCase {
    operator fun invoke(): Flow<Boolean>
}
