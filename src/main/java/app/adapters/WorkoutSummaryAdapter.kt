/*
 * Converts one day of the workouts calendar between JSON and CalendarEventsQuery.WorkoutsCalendar.
 * The date goes through the custom scalar adapter registered for DateScalarType.dateType, and the
 * status goes through StatusEnumAdapter. The program and workout are handled by ProgramAdapter and
 * WorkoutAdapter, each inside its own object, and the three counts are plain optional integers.
 * Only workoutDate is required.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import app.model2.DateScalarType
import app.model2.WorkoutDayStatus
import app.mutation.CustomScalarValue
import adapters.enums.StatusEnumAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutSummaryAdapter : Adapter<CalendarEventsQuery.WorkoutsCalendar> {
  /**
   * Positions here must line up with the when branches in fromJson, and the same order is what
   * toJson writes.
   */
  private val KEYS = listOf("workoutDate", "status", "program", "workout", "exerciseCount", "workoutTime", "energyExpenditure")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.WorkoutsCalendar {
    var _workoutDate: CustomScalarValue? = null
    var _status: WorkoutDayStatus? = null
    var _program: CalendarEventsQuery.Program? = null
    var _workout: CalendarEventsQuery.Workout? = null
    var _exerciseCount: Int? = null
    var _workoutTime: Int? = null
    var _energyExpenditure: Int? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // The date adapter is looked up from customScalarAdapters on each read, so the decoded
        // value depends on what the caller registered for DateScalarType.dateType.
        0 -> _workoutDate = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).fromJson(reader, customScalarAdapters)
        1 -> _status = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> _program = ProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> _workout = WorkoutAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        4 -> _exerciseCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> _workoutTime = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> _energyExpenditure = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A day whose status, program, workout and counts are all null still decodes. A day without
    // workoutDate fails at its !! with NullPointerException.
    return CalendarEventsQuery.WorkoutsCalendar(
      workoutDate = _workoutDate!!,
      status = _status,
      program = _program,
      workout = _workout,
      exerciseCount = _exerciseCount,
      workoutTime = _workoutTime,
      energyExpenditure = _energyExpenditure
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery.WorkoutsCalendar) {
    writer.name("workoutDate")
    // The date is written through the same registered adapter that fromJson reads with.
    customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.workoutDate)
    writer.name("status")
    StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
    writer.name("program")
    ProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.program)
    writer.name("workout")
    WorkoutAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.workout)
    writer.name("exerciseCount")
    // exerciseCount, workoutTime and energyExpenditure are written as JSON null when absent, so
    // all seven names always appear.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.exerciseCount)
    writer.name("workoutTime")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.workoutTime)
    writer.name("energyExpenditure")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.energyExpenditure)
  }
}
