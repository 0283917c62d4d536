/*
 * Converts a program reference with a required id and name between JSON and
 * CalendarEventsQuery.Program. WorkoutSummaryAdapter uses it for each calendar day's program,
 * wrapped so the day's program can be null.
 */
package app.adapters

import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramAdapter : Adapter<CalendarEventsQuery.Program> {
  private val KEYS = listOf("id", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.Program {
    var _id: Int? = null
    var _name: String? = null
    // A duplicated key keeps its last value, and the loop stops once selectName returns an index
    // outside 0..1.
    while (true) {
      when (reader.selectName(KEYS)) {
        0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either key never appeared, its !! throws NullPointerException. For example, {"id": 5}
    // alone fails on name.
    return CalendarEventsQuery.Program(
      id = _id!!,
      name = _name!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CalendarEventsQuery.Program) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
