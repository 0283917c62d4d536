/*
 * Turns a calendar-events response into calendar events by passing its nested workouts calendar,
 * or null if any level is absent, to mapWorkoutsCalendar.
 */
package calendar

import app.calendar.CalendarEvent
import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.ApolloResponse

object ListExtractor : (ApolloResponse<CalendarEventsQuery.Data>) -> List<CalendarEvent> {
    override fun invoke(it: ApolloResponse<CalendarEventsQuery.Data>): List<CalendarEvent> {
        return mapWorkoutsCalendar(it.data?.me?.videoWorkout?.workoutsCalendar)
    }
}
