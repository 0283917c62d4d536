/*
 * Extracts workout dates from the query response, keeping only entries that cast to
 * CustomScalarValue and have a date. Any missing level gives an empty list.
 */
package reminders

import com.apollographql.apollo3.api.ApolloResponse
import app.graphql.queries.WorkoutDatesQuery
import app.mutation.CustomScalarValue
import java.util.Date

object ReminderDatesMapper {
    fun mapToDates(response: ApolloResponse<WorkoutDatesQuery.Data>): List<Date> = response.data
        ?.videoWorkout
        ?.workoutDays
        ?.mapNotNull { (it as? CustomScalarValue)?.date }
        ?: listOf()
}
