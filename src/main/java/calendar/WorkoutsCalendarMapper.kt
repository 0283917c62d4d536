package calendar

import app.calendar.CalendarEvent
import app.calendar.EventType
import app.graphql2.CalendarEventsQuery

/**
 * The month's calendar days as the profile calendar shows them: one event per day the answer lists. A missing list
 * is an empty month; a status the app does not know reads as no workout planned.
 */
fun mapWorkoutsCalendar(days: List<CalendarEventsQuery.WorkoutsCalendar>?): List<CalendarEvent> =
    days.orEmpty().map { day ->
        CalendarEvent(
            programId = day.program?.id ?: 0,
            workoutId = day.workout?.id ?: 0,
            programName = day.program?.name,
            workoutName = day.workout?.name,
            exerciseCount = day.exerciseCount ?: 0,
            workoutTime = day.workoutTime ?: 0,
            energyExpenditure = day.energyExpenditure ?: 0,
            status = EventType.entries.firstOrNull { it.name == day.status?.name } ?: EventType.NO_WORKOUT_PLANNED,
            workoutDate = day.workoutDate.value,
        )
    }
