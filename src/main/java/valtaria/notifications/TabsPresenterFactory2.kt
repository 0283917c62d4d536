/*
 * Holds the state of the fasting notifications screen. The fragment reads the switches through
 * notificationStates, observes permissionState and effects, and reports every user action and
 * lifecycle step to dispatch. Switch changes go straight to FastingRepository, the permission
 * checks run again on each create and resume, and button clicks become one-shot effects.
 */
package valtaria.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.ConsumableValue
import dagger.hilt.android.lifecycle.HiltViewModel
import fasting3.FastingNotification
import fasting3.FastingNotificationState
import javax.inject.Inject
import push.AutostartTargetDeviceVerifier
import push.CheckNotificationsEnabled
import repository.FastingRepository

/**
 * The fasting notification settings (ValtaRiaNotificationsFragment): one switch for each notification that has a
 * title, as the fasting repository holds it (a change is stored and sent to the backend); whether the system lets
 * the app post notifications and whether this device has an autostart screen, read again at each start and
 * resume; and the settings screen a button opens.
 */
@HiltViewModel
class TabsPresenterFactory2 @Inject constructor(
    private val fastingRepository: FastingRepository,
    private val checkNotificationsEnabled: CheckNotificationsEnabled,
    private val autostartTargetDeviceVerifier: AutostartTargetDeviceVerifier,
) : ViewModel() {

    private val permissionState = MutableLiveData<PermissionState>()
    /**
     * Carries navigation requests for the fragment, each wrapped in a ConsumableValue.
     */
    private val effects = MutableLiveData<ConsumableValue<SettingsEffect>>()

    /**
     * Only notifications with a title get a switch, and the rest of FastingNotification is
     * skipped. The order is the enum's, and each call reads the repository again.
     */
    fun notificationStates(): List<FastingNotificationState> =
        FastingNotification.values().filter { it.titleRes != null }.map(fastingRepository::getNotificationStatus)

    fun permissionState(): LiveData<PermissionState> = permissionState

    fun effects(): LiveData<ConsumableValue<SettingsEffect>> = effects

    fun dispatch(event: SettingsEvent) {
        when (event) {
            // Resume repeats both checks, so a change the user made in the system settings shows
            // on return. The PermissionState arguments are the notifications answer first, then
            // the autostart answer.
            SettingsEvent.ScreenCreated, SettingsEvent.ScreenResumed ->
                permissionState.value = PermissionState(checkNotificationsEnabled.invoke(), autostartTargetDeviceVerifier.invoke())
            is SettingsEvent.OnNotificationStateChanged ->
                fastingRepository.setNotification(FastingNotificationState(event.notification, event.enabled))
            SettingsEvent.NotificationsButtonClicked -> effects.value = ConsumableValue(SettingsEffect.OpenNotificationSettings)
            SettingsEvent.AutostartButtonClicked -> effects.value = ConsumableValue(SettingsEffect.OpenAutostartSettings)
        }
    }
}
