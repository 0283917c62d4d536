/*
 * Holds the reminder settings: by default one reminder for each weekday at the default time, and
 * no workout dates.
 */
package pl.lanvovio.dietandtraining.architecture.reminders.settings

import java.io.Serializable
import java.time.DayOfWeek
import java.util.Date

data class WorkoutRemindersSettings(
    val reminderDays: MutableList<PelbeVikDay> = defaultReminderDays(),
    val workoutDates: List<Date> = listOf()
) : Serializable {

    companion object {
        /**
         * Returns a new list on each call, seven entries from MONDAY to SUNDAY.
         */
        fun defaultReminderDays(): MutableList<PelbeVikDay> {
            return DayOfWeek.values().map { PelbeVikDay(it) }.toMutableList()
        }
    }
}
