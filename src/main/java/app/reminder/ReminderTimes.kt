package app.reminder

import java.time.DayOfWeek
import java.util.Date
import java.util.TimeZone

object ReminderTimes {

    // Duration between 2 days
    private fun DayOfWeek.daysBetween(other: DayOfWeek): Int {
        // Forward distance in days, wrapping past Sunday: SUNDAY (7) to MONDAY (1) is 7 - 6 = 1.
        // Equal days give 0.
        return if (this.value > other.value) {
            (7 - (this.value - other.value))
        } else {
            (other.value - this.value)
        }
    }

    private fun DayOfWeek.daysUntil(
        dayOfWeek: DayOfWeek,
        addWeekOffsetIfTheSame: Boolean,
    ): Int {
        // The same weekday is either today (0) or a full week ahead (7), chosen by the caller.
        return if (dayOfWeek.value == this.value) {
            if (addWeekOffsetIfTheSame) {
                7
            } else {
                0
            }
        } else {
            daysBetween(dayOfWeek)
        }
    }

    // Time to next weekday and hour
    fun millisUntilNextWeekday(reminderWeekDay: DayOfWeek, reminderTime: Date): Long {
        val dayMillis = (24 * 60 * 60 * 1000).toLong()
        // Time of day taken as local millis modulo one day, matching the local weekday.
        val reminderTimeMillis = Math.floorMod(reminderTime.time + TimeZone.getDefault().getOffset(reminderTime.time), dayMillis)
        val currentDayOfWeek: DayOfWeek = Clock.currentDayOfWeek()
        // Both sides use the same local modulo, so the difference stays consistent with the
        // weekday, which comes from the local date.
        val nowMillis = Clock.currentMillis()
        val todayMillis = Math.floorMod(nowMillis + TimeZone.getDefault().getOffset(nowMillis), dayMillis)

        // Reminder time already passed today, so the same weekday means next week
        val addWeekOffsetIfTheSame = reminderTimeMillis <= todayMillis
        val daysUntilReminderDay = currentDayOfWeek.daysUntil(
            reminderWeekDay,
            addWeekOffsetIfTheSame,
        )

        val daysOffsetMillis = daysUntilReminderDay * dayMillis
        // Can be negative when the reminder hour is earlier than now. Example: now 18:00 and
        // reminder 08:00 three days ahead gives -10h + 72h = 62h.
        val timeDiffMillis = reminderTimeMillis - todayMillis
        return timeDiffMillis + daysOffsetMillis
    }

    fun millisUntilDate(date: Date): Long {
        // Negative when the date has passed; nothing here clamps it.
        return date.time - Clock.currentMillis()
    }
}
