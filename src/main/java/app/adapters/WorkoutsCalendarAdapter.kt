/*
 * Converts the videoWorkout object, which holds an optional list of calendar days.
 * WorkoutSummaryAdapter reads and writes each day as its own JSON object.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutsCalendarAdapter : Adapter<CalendarEventsQuery.VideoWorkout> {
  private val KEYS = listOf("workoutsCalendar")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.VideoWorkout {
    var _workoutsCalendar: List<CalendarEventsQuery.WorkoutsCalendar>? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // Only the list as a whole may be null, which gives workoutsCalendar = null. Entries are
        // not wrapped in nullable(), so in [{...}, null] the null entry is not turned into null.
        0 -> _workoutsCalendar = WorkoutSummaryAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CalendarEventsQuery.VideoWorkout(
      workoutsCalendar = _workoutsCalendar
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery.VideoWorkout) {
    writer.name("workoutsCalendar")
    // The write side uses the same chain, so a null list is written as JSON null and each entry is
    // written as its own object.
    WorkoutSummaryAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.workoutsCalendar)
  }
}
