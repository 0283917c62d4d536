/*
 * Prepares notification-related state: it requests states for the hour-before-live-start and
 * live-started event types, and keeps an autostart state, combining the notifications-enabled
 * check with the target device verification, in a MutableStateFlow.
 */
package app.notifications

import androidx.lifecycle.A_2
import app.events2.SaveWorkoutUseCase
import app.events2.WorkoutListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import live.LiveEventType
import presentation.base.BaseViewModel
import push.AutostartTargetDeviceVerifier
import push.CheckNotificationsEnabled

class NotificationsViewModel(
    getLiveNotificationsStates: WorkoutListUseCase,
    private val saveLiveNotificationState: SaveWorkoutUseCase,
    private val checkNotificationsEnabled: CheckNotificationsEnabled,
    private val autostartTargetDeviceVerifier: AutostartTargetDeviceVerifier
) : BaseViewModel() {

    private val liveNotificationsStates = getLiveNotificationsStates(
        listOf(LiveEventType.HOUR_TO_LIVE_START, LiveEventType.LIVE_STARTED)
    )

    private val notificationsLiveData = A_2()

    /**
     * The initial value is computed once, at construction, and this class never writes to the flow
     * afterwards.
     */
    private val states = MutableStateFlow(buildAutostartState())

    /**
     * Both checks are invoked as functions, so each call runs them again and reads their current
     * results.
     */
    private fun buildAutostartState() =
        AutostartState(
            areNotificationsEnabled = checkNotificationsEnabled(),
            isTargetDeviceValid = autostartTargetDeviceVerifier()
        )

}
