/*
 * Holds one reminder day as a weekday plus a time of day. Only the hour and minute of the Date are
 * read, in the device's default time zone.
 */
package pl.lanvovio.dietandtraining.architecture.reminders.settings

import java.io.Serializable
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date

data class PelbeVikDay(
    val weekDay: DayOfWeek,
    val time: Date = defaultTime
) : Serializable {

    fun getHour(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = time
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getMinute(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = time
        return calendar.get(Calendar.MINUTE)
    }

    companion object {
        /**
         * Computed once, when the companion is first loaded: that day's date at 18:00:00.000 local
         * time.
         */
        private val defaultTime = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 18)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }
}
