/*
 * Backs the workout reminders screen by holding reminder settings, the enabled flag, notification
 * permission and autostart checks in LiveData, all filled by reloadState on creation. Screens
 * observe derived streams: readiness combines the enabled flag with notification permission, and
 * the day list follows the loaded settings. Edits to a day's time go to settingsState first and
 * are then saved through dataService, with the day order rotated back to its stored form. Toggling
 * reminders is blocked while notifications are off, and each user action is logged after a short
 * delay.
 */
package app.reminders.viewmodel

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.event.ConsumableValue
import app.ext.postDataState
import app.reminders2.AutostartRedirectNeededCheck
import app.reminders2.RemindersAutostartRedirectUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import language.LanguageManager
import logging.Logger
import presentation.base.BaseViewModel
import push.AutostartTargetDeviceVerifier
import io.reactivex.rxkotlin.subscribeBy
import java.time.DayOfWeek
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import pl.lanvovio.dietandtraining.architecture.reminders.settings.WorkoutRemindersSettings
import workout.reminders.WorkoutRemindersDataService

@HiltViewModel
class WorkoutRemindersViewModel @Inject constructor(
    private val dataService: WorkoutRemindersDataService,
    private val notificationManager: NotificationManagerCompat,
    private val languageManager: LanguageManager,
    private val remindersAutostartRedirectVerifier: AutostartRedirectNeededCheck,
    private val remindersAutostartTargetDeviceVerifier: AutostartTargetDeviceVerifier,
    private val remindersStateSaver: RemindersAutostartRedirectUseCase
) : BaseViewModel() {

    /**
     * Holds the day list in display order, which can differ from the stored order when the week
     * starts on Sunday.
     */
    private val settingsState = MutableLiveData<WorkoutRemindersSettings>()
    private val notificationsState = MutableLiveData<Boolean>()
    private val remindersEnabledState = MutableLiveData<Boolean>()

    private val redirectState = MutableLiveData<Boolean>()
    private val targetDeviceState = MutableLiveData<Boolean>()
    private val hourClickedEvent = MutableLiveData<ConsumableValue<PelbeVikDay>>()

    /**
     * Each lazy stream is built on the first call to its getter, and the same instance is then
     * returned every time.
     */
    @get:JvmName("notificationsLiveData")
    private val notificationsLiveData: LiveData<Boolean> by lazy {
        notificationsState.distinctUntilChanged()
    }

    @get:JvmName("redirectLiveData")
    private val redirectLiveData: LiveData<Boolean> by lazy {
        redirectState
    }

    @get:JvmName("targetDeviceLiveData")
    private val targetDeviceLiveData: LiveData<Boolean> by lazy {
        targetDeviceState
    }

    @get:JvmName("readinessLiveData")
    private val readinessLiveData: LiveData<Boolean> by lazy {
        // Any change in either source recomputes readiness. distinctUntilChanged then drops
        // repeats, so observers only see true/false flips. The sources feed it only while it has
        // an active observer.
        MediatorLiveData<Boolean>().apply {
                this.addSource(notificationsState) { this.setValue(isRemindersReady()) }
                this.addSource(remindersEnabledState) { this.setValue(isRemindersReady()) }
            }.distinctUntilChanged()
    }

    @get:JvmName("reminderDaysLiveData")
    private val reminderDaysLiveData: LiveData<List<PelbeVikDay>> by lazy {
        // Re-emits whenever settingsState is assigned, including the reassignment in
        // updateReminderTime.
        settingsState.map { it.reminderDays }
    }

    /**
     * Only the latest save is kept. rescheduleReminders disposes the previous one before starting
     * another.
     */
    private var subscription: Disposable? = null

    init {
        reloadState()
    }

    fun getRedirectLiveData(): LiveData<Boolean> = redirectLiveData
    fun getReminderDaysLiveData(): LiveData<List<PelbeVikDay>> = reminderDaysLiveData
    fun getReadinessLiveData(): LiveData<Boolean> = readinessLiveData
    fun getHourClickedEvent(): LiveData<ConsumableValue<PelbeVikDay>> = hourClickedEvent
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
        // Read at call time, before the delay. STATE_CHANGED therefore carries the value just set
        // by setRemindersEnabled.
        val finishWithResult = remindersEnabledState.value ?: false
        val event = when (action) {
            ScreenAction.SCREEN_SETTINGS -> BaseTabsFragment(finishWithResult)
            ScreenAction.SCREEN_HOUR -> AnalyticsTracker(finishWithResult)
            ScreenAction.STATE_CHANGED -> RemindersStateChangedEvent(finishWithResult)
            ScreenAction.HOUR_CLICKED -> DefaultPlanItems(finishWithResult)
        }

        // The delay runs in viewModelScope, so a pending log is cancelled if the ViewModel is
        // cleared within 250 ms.
        viewModelScope.launch(Dispatchers.Default) {
            delay(250L)
            log(event)
        }
    }

    fun showHourScreen() = dispatchAction(ScreenAction.SCREEN_HOUR)
    fun showSettingsScreen() = dispatchAction(ScreenAction.SCREEN_SETTINGS)

    private fun prepareSettings() {
        val settings = dataService.loadSettings()

        // With a stored order of Mon..Sun, a Sunday-first locale turns it into Sun, Mon..Sat for
        // display.
        if (languageManager.getRegionalSettings().firstDayOfWeek == DayOfWeek.SUNDAY) {
            // Fix Sunday being last element
            settings.reminderDays.add(0, settings.reminderDays.last())
            settings.reminderDays.removeLast()
        }

        settingsState.value = settings
    }

    fun reloadState() {
        remindersEnabledState.value = dataService.isEnabled()
        redirectState.value = remindersAutostartRedirectVerifier.invoke()
        targetDeviceState.value = remindersAutostartTargetDeviceVerifier.invoke()

        // On the first call settingsState is still empty, so a permission change found here
        // schedules nothing yet. prepareSettings runs afterwards.
        updateNotificationsState()

        prepareSettings()
    }

    /*
        READINESS LOGIC
    */

    private fun rescheduleReminders() {
        // Saving works on a copy, so the displayed order in settingsState stays unchanged.
        val settings = settingsState.value ?: return

        val copy = settings.reminderDays.toMutableList()
        // Checks the data itself, not the locale: a Sun, Mon..Sat list is saved back as Mon..Sun.
        if (copy[0].weekDay == DayOfWeek.SUNDAY) {
            // Fix Sunday being first element
            copy.add(copy.first())
            copy.removeAt(0)
        }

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
        // Clicks are ignored unless reminders are enabled and notifications are allowed. A null in
        // either state counts as not ready.
        if (!isRemindersReady()) {
            return
        }

        // An out-of-range index yields null via getOrNull, and the click is dropped without
        // logging.
        val reminderDay = settingsState.value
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
        val settings = settingsState.value ?: return

        val reminderDays = settings.reminderDays
        // Matches by weekDay rather than position, so it works in either display order. An unknown
        // day leaves everything unchanged.
        val index = reminderDays
            .indexOfFirst {
                it.weekDay == weekDay
            }
            .takeIf {
                it != -1
            } ?: return

        reminderDays[index] = reminderDays[index].copy(
            time = time
        )

        // Assigning a new settings object makes reminderDaysLiveData emit before the save starts.
        settingsState.value = settings.copy(
                reminderDays = reminderDays
            )

        rescheduleReminders()
    }

    fun setRemindersEnabled(
        enable: Boolean,
        pushVendor: Boolean? = null
    ) {
        // Only an explicit false blocks the change. A null, before any permission check has run,
        // lets it through.
        if (notificationsState.value == false) {
            // Notifications are disabled, the change is ignored
            return
        }

        // Setting the same value again does nothing, so no duplicate scheduling or STATE_CHANGED
        // log.
        if (remindersEnabledState.value == enable) {
            return
        }

        remindersEnabledState.value = enable

        // The enabled flag and optional pushVendor redirect result are handed over before
        // reminders are scheduled.
        remindersStateSaver.applyAutostartParams(
            params = RemindersAutostartRedirectUseCase.Params(
                enabled = enable,
                redirected = pushVendor
            )
        )

        dataService.scheduleReminders()

        dispatchAction(ScreenAction.STATE_CHANGED)
    }

    /*
        VALIDATION LOGIC
    */

    fun getNotificationsLiveData(): LiveData<Boolean> = notificationsLiveData

    private fun updateNotificationsState() {
        // With no earlier value, the previous state is taken as true, so a first reading of false
        // counts as a change.
        val previousState = notificationsState.value ?: true
        val newState = notificationManager.areNotificationsEnabled()

        notificationsState.value = newState

        // Reschedule reminders when the notifications state has changed.
        if (previousState != newState) {
            settingsState.value?.let(dataService::scheduleReminders)
        }
    }

    private fun isRemindersReady(): Boolean {
        // Both must be exactly true. This is shared by readinessLiveData and onHourClicked.
        return remindersEnabledState.value == true && notificationsState.value == true
    }
}
