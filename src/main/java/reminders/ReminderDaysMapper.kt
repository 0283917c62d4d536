/*
 * Turns the settings response into one PelbeVikDay per weekday via applyReminderTimes. If data,
 * me, pushSetting or available is null, the result is an empty list instead.
 */
package reminders

import com.apollographql.apollo3.api.ApolloResponse
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import app.reminders.RemindersSettingsQuery

object ReminderDaysMapper {
    fun mapToReminderDays(response: ApolloResponse<RemindersSettingsQuery.Data>): List<PelbeVikDay> {
        return response.data?.me?.pushSetting?.available?.let { days ->
            days.applyReminderTimes()
        } ?: listOf()
    }
}
