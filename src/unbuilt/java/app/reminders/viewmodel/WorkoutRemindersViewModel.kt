package app.reminders.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.A_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.P_2
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.y_2
import app.ext.postDataState
import app.reminders2.RemindersAutostartRedirectUseCase
import disposables.Disposable
import language.LanguageManager
import logging.Logger
import presentation.base.BaseViewModel
import push.RemindersAutostartRedirectVerifier
import push.RemindersAutostartTargetDeviceVerifier
import rx.subscribeBy
import java.time.DayOfWeek
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pb.Z_2
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import pl.lanvovio.dietandtraining.architecture.reminders.settings.WorkoutRemindersSettings
import workout.reminders.WorkoutRemindersDataService

class WorkoutRemindersViewModel(
    private val dataService: WorkoutRemindersDataService,
    private val notificationManager: NotificationManagerCompat,
    private val languageManager: LanguageManager,
    private val remindersAutostartRedirectVerifier: RemindersAutostartRedirectVerifier,
    private val remindersAutostartTargetDeviceVerifier: RemindersAutostartTargetDeviceVerifier,
    private val remindersStateSaver: RemindersAutostartRedirectUseCase
) : BaseViewModel() {

    private val settingsState = A_2<WorkoutRemindersSettings>()
    private val notificationsState = A_2<Boolean>()
    private val remindersEnabledState = A_2<Boolean>()

    private val redirectState = A_2<Boolean>()
    private val targetDeviceState = A_2<Boolean>()
    private val hourClickedEvent = A_2<PelbeVikDay>()

    private val notificationsLiveData: LiveData<Boolean> by lazy {
        P_2.a(notificationsState)
    }

    private val redirectLiveData: LiveData<Boolean> by lazy {
        redirectState
    }

    private val targetDeviceLiveData: LiveData<Boolean> by lazy {
        targetDeviceState
    }

    /**
     * Readiness is recomputed whenever either the notifications or the enabled state changes.
     */
    private val readinessLiveData: LiveData<Boolean> by lazy {
        P_2.a(
            y_2<Boolean>().apply {
                this.q(notificationsState) { this.p(isRemindersReady()) }
                this.q(remindersEnabledState) { this.p(isRemindersReady()) }
            }
        )
    }

    private val reminderDaysLiveData: LiveData<List<PelbeVikDay>> by lazy {
        P_2.b(settingsState) { it.reminderDays }
    }

    private var subscription: Disposable? = null

    init {
        reloadState()
    }

    fun getRedirectLiveData(): LiveData<Boolean> = redirectLiveData
    fun getReminderDaysLiveData(): LiveData<List<PelbeVikDay>> = reminderDaysLiveData
    fun getReadinessLiveData(): LiveData<Boolean> = readinessLiveData
    fun getHourClickedEvent(): LiveData<PelbeVikDay> = hourClickedEvent
    fun is24HourFormat() = languageManager.getRegionalSettings().is24HourFormat()
    fun getTargetDeviceLiveData(): LiveData<Boolean> = targetDeviceLiveData

    /*
        SCREEN Reminders logic
    */

    private enum class ScreenAction {
        SCREEN_SETTINGS,
        SCREEN_HOUR,
        STATE_CHANGED,
        HOUR_CLICKED
    }

    private fun dispatchAction(action: ScreenAction) {
        // Every tracked event carries whether reminders are currently enabled, treating an unknown
        // state as disabled.
        val finishWithResult = remindersEnabledState.f() ?: false
        val event = when (action) {
            ScreenAction.SCREEN_SETTINGS -> BaseTabsFragment(finishWithResult)
            ScreenAction.SCREEN_HOUR -> AnalyticsTracker(finishWithResult)
            ScreenAction.STATE_CHANGED -> RemindersStateChangedEvent(finishWithResult)
            ScreenAction.HOUR_CLICKED -> DefaultPlanItems(finishWithResult)
        }

        viewModelScope.launch(Z_2.a()) {
            // Tracking is delayed by 250 ms and runs in viewModelScope, so it is dropped if the
            // ViewModel is cleared first.
            delay(250L)
            trackEvent(event)
        }
    }

    fun showHourScreen() = dispatchAction(ScreenAction.SCREEN_HOUR)
    fun showSettingsScreen() = dispatchAction(ScreenAction.SCREEN_SETTINGS)

    private fun prepareSettings() {
        val settings = dataService.loadSettings()

        // The stored list has Sunday last; for regions starting the week on Sunday it is rotated
        // so Sunday comes first. Example: [Mon..Sun] becomes [Sun, Mon..Sat].
        if (languageManager.getRegionalSettings().firstDayOfWeek == DayOfWeek.SUNDAY) {
            // Fix Sunday being last element
            settings.reminderDays.add(0, settings.reminderDays.last())
            settings.reminderDays.removeLast()
        }

        settingsState.p(settings)
    }

    fun reloadState() {
        remindersEnabledState.p(dataService.isEnabled())
        redirectState.p(remindersAutostartRedirectVerifier.invoke())
        targetDeviceState.p(remindersAutostartTargetDeviceVerifier.invoke())

        updateNotificationsState()

        prepareSettings()
    }

    /*
        READINESS LOGIC
    */

    private fun rescheduleReminders() {
        // Nothing is saved until settings have been loaded.
        val settings = settingsState.f() ?: return

        val copy = settings.reminderDays.toMutableList()
        if (copy[0].weekDay == DayOfWeek.SUNDAY) {
            // Fix Sunday being first element
            copy.add(copy.first())
            // The saved list always keeps the stored order with Sunday last, so the rotation
            // applied for display is undone on a copy before saving; the list held in
            // settingsState stays in display order.
            copy.removeAt(0)
        }

        // Only the latest save stays subscribed; an earlier pending save is disposed before a new
        // one starts.
        subscription?.dispose()
        subscription = dataService
            .saveSettings(
                settings.copy(reminderDays = copy)
            )
            .subscribeBy(
                onError = Logger::error
            )
    }

    fun onHourClicked(selectedIndex: Int) {
        // Hour selection is only allowed when reminders are enabled and notifications are allowed.
        if (!isRemindersReady()) {
            return
        }

        // An index outside the current day list is ignored.
        val reminderDay = settingsState.f()
            ?.reminderDays
            ?.getOrNull(selectedIndex)
            ?: return

        dispatchAction(ScreenAction.HOUR_CLICKED)
        hourClickedEvent.postDataState(reminderDay)
    }

    fun updateReminderTime(
        weekDay: DayOfWeek,
        time: Date
    ) {
        // A time change before settings are loaded, or for a week day not in the list, is ignored.
        val settings = settingsState.f() ?: return

        val reminderDays = settings.reminderDays
        val index = reminderDays
            .indexOfFirst {
                it.weekDay == weekDay
            }
            .takeIf {
                it != -1
            } ?: return

        // The list is updated in place and then posted again, so observers of settingsState
        // receive the changed list.
        reminderDays[index] = reminderDays[index].copy(
            time = time
        )

        settingsState.p(
            settings.copy(
                reminderDays = reminderDays
            )
        )

        rescheduleReminders()
    }

    fun setRemindersEnabled(
        enable: Boolean,
        pushVendor: Boolean? = null
    ) {
        // Only an explicit false blocks the change; an unknown notifications state lets it
        // through.
        if (notificationsState.f() == false) {
            // Notifications are disabled, the change is ignored
            return
        }

        // Setting the same value again is a no-op, so autostart params, refresh and tracking run
        // only on a real change.
        if (remindersEnabledState.f() == enable) {
            return
        }

        remindersEnabledState.p(enable)

        remindersStateSaver.applyAutostartParams(
            params = RemindersAutostartRedirectUseCase.Params(
                enableAutostartFix = enable,
                setupPushVendor = pushVendor
            )
        )

        dataService.refreshReminders()

        dispatchAction(ScreenAction.STATE_CHANGED)
    }

    /*
        VALIDATION LOGIC
    */

    fun getNotificationsLiveData(): LiveData<Boolean> = notificationsLiveData

    private fun updateNotificationsState() {
        // With no previous value the state counts as enabled, so a first read of disabled triggers
        // a reschedule while a first read of enabled does not.
        val previousState = notificationsState.f() ?: true
        val newState = notificationManager.areNotificationsEnabled()

        notificationsState.p(newState)

        // Reschedule reminders when the notifications state has changed.
        if (previousState != newState) {
            // Scheduling only happens once settings are loaded; on the first reload this runs
            // before prepareSettings, so nothing is scheduled there.
            settingsState.f()?.let(dataService::scheduleReminders)
        }
    }

    private fun isRemindersReady(): Boolean {
        // A null in either state counts as not ready.
        return remindersEnabledState.f() == true && notificationsState.f() == true
    }
}
