package app.adapters

import app.graphql2.CalendarEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Maps the top-level data of CalendarEventsQuery, whose only field is the nullable me object.
 * VideoWorkoutAdapter parses and writes me; obj() wraps it so that the nested braces are handled,
 * and nullable() passes a JSON null through as null.
 */
object MeWrapperAdapter : Adapter<CalendarEventsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CalendarEventsQuery.Data {
    var me: CalendarEventsQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = VideoWorkoutAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no me field still yields Data, with me left null.
    return CalendarEventsQuery.Data(
      me = me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CalendarEventsQuery.Data,
  ) {
    writer.name("me")
    VideoWorkoutAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf("me")
}
