/*
 * Converts the user object of the calendar events query, which holds one optional videoWorkout
 * object. WorkoutsCalendarAdapter reads and writes that object's contents inside their own JSON
 * object.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter : Adapter<CalendarEventsQuery.Me> {
  private val KEYS = listOf("videoWorkout")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.Me {
    var _videoWorkout: CalendarEventsQuery.VideoWorkout? = null
    while (true) {
      when (reader.selectName(KEYS)) {
        // A null or absent videoWorkout gives a Me with a null videoWorkout. Only a present object
        // is handed to WorkoutsCalendarAdapter.
        0 -> _videoWorkout = WorkoutsCalendarAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CalendarEventsQuery.Me(
      videoWorkout = _videoWorkout
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery.Me) {
    writer.name("videoWorkout")
    WorkoutsCalendarAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
  }
}
