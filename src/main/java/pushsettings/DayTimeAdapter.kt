/*
 * Maps a JSON object with "day" and "time" string fields to and from
 * RemindersSettingsQuery.Available. PushSettingFieldsAdapter applies it, wrapped in obj() and
 * list(), to each entry of the "available" array. Both fields are nullable, so a key missing from
 * the response stays null.
 */
package pushsettings

import com.apollographql.apollo3.api.NullableStringAdapter
import app.reminders.RemindersSettingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DayTimeAdapter : Adapter<RemindersSettingsQuery.Available> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Available {
    var _day: String? = null
    var _time: String? = null
    while (true) {
      // selectName gives the index of the key within RESPONSE_NAMES, so the order of that list
      // must match the when branches. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _day = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _time = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsQuery.Available(
      day = _day,
      time = _time
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsQuery.Available,
  ) {
    writer.name("day")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("time")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "day",
    "time"
  )
}
