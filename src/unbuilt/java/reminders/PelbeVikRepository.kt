package reminders

import i2.b_2
import app.events.l_2
import j2.G_2
import app.model2.AvailableDayValue
import app.model2.DayEnum
import pl.lanvovio.dietandtraining.architecture.reminders.settings.PelbeVikDay
import app.reminders.RemindersSettingsMutation
import app.reminders.RemindersSettingsQuery
import app.graphql.queries.WorkoutDatesQuery
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PelbeVikRepository(private val apolloClient: b_2) {

    /**
     * Query runs on one scheduler and the result is delivered on another; an empty list if no
     * settings exist.
     */
    fun getReminderDays() = Td.a_2.a(apolloClient.m0(RemindersSettingsQuery()))
        .X(G9.a_2.c())
        .M(k9.a_2.c())
        .L { response ->
            ReminderDaysMapper.mapToReminderDays(response)
        }

    fun getReminderDates(): l_2<List<Date>> = Td.a_2.a(apolloClient.m0(WorkoutDatesQuery()))
        .X(G9.a_2.c())
        .M(k9.a_2.c())
        .L { response ->
            ReminderDatesMapper.mapToDates(response)
        }

    /**
     * Days whose name has no matching DayEnum rawValue are dropped from the mutation.
     */
    fun saveReminders(
        state: Boolean,
        days: List<PelbeVikDay>
    ): i9.b_2 {

        // Locale.ROOT keeps "HH:mm" in ASCII digits whatever the device locale.
        val simpleDateFormat = SimpleDateFormat("HH:mm", Locale.ROOT)

        return days
            .mapNotNull { reminder ->
                val weekDay = DayEnum.values().firstOrNull { it.rawValue == reminder.weekDay.name }

                weekDay
                    ?.let { AvailableDayValue(it, simpleDateFormat.format(reminder.time)) }
            }
            .let { G_2.b(it) }
            .let {
                // Only completion or error is reported; the mutation response body is discarded.
                Td.a_2.a(apolloClient.b0(RemindersSettingsMutation(state, it)))
            }
            .X(G9.a_2.c())
            .M(k9.a_2.c())
            .E()
    }
}
