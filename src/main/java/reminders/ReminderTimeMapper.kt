/*
 * Builds the weekday reminder list from server entries. It starts with a default PelbeVikDay for
 * each DayOfWeek, then overwrites the hour and minute of the matching day's time with each entry's
 * "HH:mm" value.
 */
package reminders

import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import app.reminders.RemindersSettingsQuery
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun List<RemindersSettingsQuery.Available>.applyReminderTimes(): List<PelbeVikDay> {
    val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

    val reminders = DayOfWeek.values()
        .map { weekDay ->
            PelbeVikDay(weekDay)
        }.toMutableList()

    forEach { availableDay ->
        val day = availableDay.day
        val time = availableDay.time
            ?.let { simpleDateFormat.parse(it) }

        // Entries without a day or time are skipped, so that weekday keeps its default.
        if (day == null || time == null) {
            return@forEach
        }

        // Entries match by DayOfWeek name, such as "FRIDAY". Any other text gives -1 and the entry
        // is ignored.
        val indexOfDay = reminders.indexOfFirst {
            it.weekDay.name == day
        }

        if (indexOfDay == -1) {
            return@forEach
        }

        // If a day appears twice, the later entry wins.
        val newTime = mergeTime(reminders[indexOfDay].time, time)
        reminders[indexOfDay] = reminders[indexOfDay].copy(time = newTime)
    }

    return reminders
}

/**
 * Only the hour and minute are copied from time. The day, seconds and milliseconds of date are
 * kept, so Tue 08:15:30 merged with 19:45 gives Tue 19:45:30.
 */
private fun mergeTime(date: Date?, time: Date?): Date {
    val dateCal = Calendar.getInstance().also {
        it.time = date
    }
    val timeCal = Calendar.getInstance()
        .also {
            it.time = time
        }
    dateCal[Calendar.HOUR_OF_DAY] = timeCal[Calendar.HOUR_OF_DAY]
    dateCal[Calendar.MINUTE] = timeCal[Calendar.MINUTE]

    return dateCal.time
}
