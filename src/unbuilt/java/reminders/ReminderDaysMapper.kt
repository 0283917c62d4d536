package reminders

import j2.g_2
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import app.reminders.RemindersSettingsQuery

object ReminderDaysMapper {
    fun mapToReminderDays(response: g_2<RemindersSettingsQuery.Data>): List<PelbeVikDay> {
        // Any missing level in the response yields an empty list instead of an error.
        return response.c?.me?.pushSetting?.available?.let { days ->
            days.applyReminderTimes()
        } ?: listOf()
    }
}
