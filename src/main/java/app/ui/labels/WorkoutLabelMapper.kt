/*
 * Maps weekdays and workout event statuses to resource ids for labels and icons.
 */
package app.ui.labels

import api.operations.BodyImages
import api.operations.ResourceIds
import app.calendar.CalendarEvent
import app.calendar.EventType
import java.time.DayOfWeek

object WorkoutLabelMapper {
    fun dayOfWeekToRes(dayOfWeek: DayOfWeek): Int {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> ResourceIds.dayMonday
            DayOfWeek.TUESDAY -> ResourceIds.dayTuesday
            DayOfWeek.WEDNESDAY -> ResourceIds.dayWednesday
            DayOfWeek.THURSDAY -> ResourceIds.dayThursday
            DayOfWeek.FRIDAY -> ResourceIds.dayFriday
            DayOfWeek.SATURDAY -> ResourceIds.daySaturday
            DayOfWeek.SUNDAY -> ResourceIds.daySunday
        }
    }

    /**
     * Only the three workout statuses give an icon; any other status, for example a non-workout
     * event, gives null so the caller can show none.
     */
    fun workoutIconRes(event: CalendarEvent): Int? = when (event.status) {
        EventType.WORKOUT_PLANNED -> BodyImages.workoutPlannedIcon
        EventType.WORKOUT_NOT_COMPLETED -> BodyImages.workoutNotCompletedIcon
        EventType.WORKOUT_COMPLETED -> BodyImages.workoutCompletedIcon
        else -> null
    }

    /**
     * Unlike the icon lookup, this never comes back empty: statuses other than the three workout
     * ones fall back to the default workout text.
     */
    fun workoutTextRes(event: CalendarEvent): Int = when (event.status) {
        EventType.WORKOUT_PLANNED -> BodyImages.workoutPlannedText
        EventType.WORKOUT_NOT_COMPLETED -> BodyImages.workoutNotCompletedText
        EventType.WORKOUT_COMPLETED -> BodyImages.workoutCompletedText
        else -> BodyImages.defaultWorkoutText
    }
}
