/*
 * Describes one dated workout entry and its status.
 */
package app.calendar

import app.ext.toLocalDate2
import java.time.LocalDate
import java.util.Date

data class CalendarEvent(
    val programId: Int,
    val workoutId: Int,
    val programName: String?,
    val workoutName: String?,
    val exerciseCount: Int,
    val workoutTime: Int,
    val energyExpenditure: Int,
    val status: EventType,
    val workoutDate: Date
) {
    /**
     * Computed once at construction and, being in the class body, left out of equals, hashCode and
     * copy.
     */
    val localDate: LocalDate = workoutDate.toLocalDate2()
}
