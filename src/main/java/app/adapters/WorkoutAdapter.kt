/*
 * Converts a workout reference with a required id and name between JSON and
 * CalendarEventsQuery.Workout. Apart from the target type it matches ProgramAdapter, and
 * WorkoutSummaryAdapter uses it for each calendar day's workout.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutAdapter : Adapter<CalendarEventsQuery.Workout> {
  private val KEYS = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.Workout {
    var _id: Int? = null
    var _name: String? = null
    // A duplicated key keeps its last value, and any index outside 0..1 from selectName ends the
    // loop.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing id or name makes its !! throw NullPointerException, and the exception propagates
    // to whoever decodes the enclosing day.
    return CalendarEventsQuery.Workout(
      id = _id!!,
      name = _name!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery.Workout) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
