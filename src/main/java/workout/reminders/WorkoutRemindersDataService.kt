/*
 * Stores workout reminder settings and an enabled flag in preferences and turns them into
 * scheduled notifications. Loading falls back to defaults when nothing is stored or the JSON is
 * malformed. Saving unchanged settings does nothing; otherwise it writes them, reschedules, and
 * returns the repository Completable for sending the state and days. Scheduling reads the enabled
 * flag at call time, so setEnabled must run first to take effect.
 */
package workout.reminders

import io.reactivex.Completable
import logging.Logger
import app.preferences2.PreferenceStore
import app.reminder.PelbeVikScheduler
import com.google.gson.JsonSyntaxException
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import pl.lanvovio.dietandtraining.architecture.reminders.settings.WorkoutRemindersSettings
import reminders.PelbeVikRepository
import javax.inject.Inject

class WorkoutRemindersDataService @Inject constructor(
    private val preferences: PreferenceStore,
    private val networkService: PelbeVikRepository
) {
    private fun Calendar.toDayOfWeek(): DayOfWeek {
        // Calendar counts Sunday as 1 through Saturday as 7; subtracting one gives Monday 1 to
        // Saturday 6 and Sunday 0, which is mapped to 7 to match DayOfWeek.SUNDAY.
        var dayNumber = get(Calendar.DAY_OF_WEEK) - 1
        if (dayNumber < 1) dayNumber = 7
        return DayOfWeek.of(dayNumber)
    }

    private fun defaultSettings(): WorkoutRemindersSettings {
        return WorkoutRemindersSettings()
    }

    private fun computeReminderDates(
        workoutDates: List<Date>,
        reminderDays: List<PelbeVikDay>
    ): List<Date> {
        val calendar = Calendar.getInstance()
        val now = Date()

        return workoutDates.mapNotNull { date ->
            calendar.time = date

            // A date falling on a reminder day gets that day's hour and minute, while other dates
            // keep their own time; the single calendar is reused, so each date is assigned to it
            // before this step.
            reminderDays.find { it.weekDay == calendar.toDayOfWeek() }?.let {
                calendar.set(Calendar.HOUR_OF_DAY, it.getHour())
                calendar.set(Calendar.MINUTE, it.getMinute())
            }

            // Only times still in the future are kept, e.g. a 07:00 reminder computed at 09:00 the
            // same day is dropped.
            calendar.time.takeIf { it > now }
        }
    }

    private fun scheduleNotifications(dates: List<Date>) {
        for (date in dates) {
            PelbeVikScheduler.scheduleSingle(date)
        }
    }

    fun loadSettings(): WorkoutRemindersSettings {
        return try {
            val settings: WorkoutRemindersSettings? =
                preferences.getSerializable(
                    "pref_reminders_settings",
                    WorkoutRemindersSettings::class.java
                )
            settings ?: defaultSettings()
        } catch (exception: JsonSyntaxException) {
            Logger
                .e(exception, "Workout Reminders Settings did not deserialize correctly")
            defaultSettings()
        }
    }

    fun isEnabled(): Boolean {
        return preferences
            .getBoolean("pref_reminders_enabled", false)
    }

    fun saveSettings(settings: WorkoutRemindersSettings): Completable {
        if (loadSettings() == settings) {
            return Completable.complete()
        }

        preferences.putSerializable("pref_reminders_settings", settings)
        scheduleReminders(settings)

        return networkService.saveReminders(
            state = isEnabled(),
            days = settings.reminderDays
        )
    }

    fun scheduleReminders(settings: WorkoutRemindersSettings = loadSettings()) {
        // Cancelling first clears stale notifications, so a disabled flag or changed settings
        // leaves none behind.
        PelbeVikScheduler.cancelAll()
        if (!isEnabled()) return
        val reminderDates = computeReminderDates(settings.workoutDates, settings.reminderDays)
        if (reminderDates.isNotEmpty()) {
            scheduleNotifications(reminderDates)
        }
    }

    fun setEnabled(enabled: Boolean) {
        preferences.putBoolean("pref_reminders_enabled", enabled)
    }
}
