/*
 * Schedules workout reminders as one-time WorkManager jobs and cancels them by tag. A weekly
 * request passes its weekday, time and interval as input data to the auto-repeat worker. It is
 * delayed until that weekday's time, as computed by ReminderTimes. A single request is only
 * delayed until a given instant. Every request carries a shared tag so cancelAll can drop each
 * kind in one call, and weekly requests also get a per-weekday tag. Each scheduling call logs the
 * reminder time and the delay in readable form.
 */
package app.reminder

import logging.Logger
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.reminders.PelbeVikAutoRepeatWorker
import pl.lanvovio.dietandtraining.architecture.reminders.PelbeVikSingleWorker
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object PelbeVikScheduler {

    /**
     * Splits the delay into whole days plus the leftover hours, minutes and seconds. For example,
     * 90061000 ms is 90061 s and gives 01 days, 01 hours, 01 minutes, 01 seconds.
     */
    private fun formatDuration(millis: Long): String {
        val days = TimeUnit.MILLISECONDS.toDays(millis)
        val hours = TimeUnit.MILLISECONDS.toHours(millis)
        val mins = TimeUnit.MILLISECONDS.toMinutes(millis)
        val secs = TimeUnit.MILLISECONDS.toSeconds(millis)
        val kot = "%02d days, %02d hours, %02d minutes, %02d seconds".format(
            days,
            hours % 24,
            mins % 60,
            secs % 60,
        )
        return kot
    }

    private fun formatTime(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * Builds the per-weekday tag by appending the enum name, so MONDAY gives
     * tag_weekly_reminderMONDAY.
     */
    private fun weeklyTag(week: DayOfWeek) = "$TAG_WEEKLY_REMINDER${week.name}"

    private const val TAG_WEEKLY_REMINDER = "tag_weekly_reminder"
    private const val TAG_SINGLE_REMINDER = "tag_single_reminder"

    fun cancelAll() {
        // Removes work tagged with the shared weekly tag, which also covers every per-weekday
        // request.
        WorkManager.getInstance(BaseApplication.instance.applicationContext)
            .cancelAllWorkByTag(TAG_WEEKLY_REMINDER)

        WorkManager.getInstance(BaseApplication.instance.applicationContext)
            .cancelAllWorkByTag(TAG_SINGLE_REMINDER)

        Logger.log("Canceled all workout reminders")
    }

    fun scheduleWeekly(dayOfWeek: DayOfWeek, date: Date, interval: ReminderInterval) {
        val weeklyInput = Data.Builder()
            .putString(
                "input_day_of_week",
                dayOfWeek.name,
            )
            .putLong(
                "input_time_millis",
                date.time,
            )
            .putString(
                "input_interval",
                interval.name,
            )
            .build()

        // The delay runs to the next occurrence of that weekday at the date's local time of day.
        // On the same weekday, a time that has already passed adds one week.
        val millisUntilNextWeekDay = ReminderTimes.millisUntilNextWeekday(
            dayOfWeek,
            date,
        )

        val request = OneTimeWorkRequestBuilder<PelbeVikAutoRepeatWorker>()
            .setInitialDelay(millisUntilNextWeekDay, TimeUnit.MILLISECONDS)
            .setInputData(weeklyInput)
            .addTag(TAG_WEEKLY_REMINDER)
            .addTag(weeklyTag(dayOfWeek))
            .build()
        // The input data travels with the request, so the worker can read back the day, time and
        // interval when it runs.
        val operation = WorkManager.getInstance(BaseApplication.instance.applicationContext)
            .enqueue(request)
        operation.result

        Logger.log(
            "Scheduled workout reminder for ${dayOfWeek.name}, ${formatTime(date)} " +
                "in ${formatDuration(millisUntilNextWeekDay)}",
        )
    }

    fun scheduleSingle(date: Date) {
        // The delay is the date's epoch millis minus now, so a date in the past gives a negative
        // value.
        val millisUntilNextDate = ReminderTimes.millisUntilDate(
            date,
        )

        val request = OneTimeWorkRequestBuilder<PelbeVikSingleWorker>()
            .setInitialDelay(millisUntilNextDate, TimeUnit.MILLISECONDS)
            .addTag(TAG_SINGLE_REMINDER)
            .build()

        val operation = WorkManager.getInstance(BaseApplication.instance.applicationContext)
            .enqueue(request)
        operation.result

        Logger.log(
            "Scheduled workout reminder for ${formatTime(date)} " +
                "in ${formatDuration(millisUntilNextDate)}",
        )
    }
}
