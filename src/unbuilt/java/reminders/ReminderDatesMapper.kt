package reminders

import j2.g_2
import app.graphql.queries.WorkoutDatesQuery
import java.util.Date

object ReminderDatesMapper {
    /**
     * Null entries and entries without a date are skipped; a missing path gives an empty list.
     */
    fun mapToDates(response: g_2<WorkoutDatesQuery.Data>): List<Date> = response.c
        ?.videoWorkout
        ?.workoutDays
        ?.mapNotNull { it?.date }
        ?: listOf()
}
