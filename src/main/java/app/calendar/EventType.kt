/*
 * Lists the serializable statuses a CalendarEvent can carry.
 */
package app.calendar

import kotlinx.serialization.Serializable

@Serializable
enum class EventType {
    WORKOUT_PLANNED,
    WORKOUT_NOT_COMPLETED,
    WORKOUT_COMPLETED,
    RESTING_DAY,
    NO_WORKOUT_PLANNED,
    NO_ACCESS;

}
