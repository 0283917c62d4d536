package pushsettings

import app.reminders.RemindersSettingsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads one day and time entry; both are nullable strings and pass through unchanged.
 */
object DayTimeAdapter : Adapter<RemindersSettingsQuery.Available> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Available {
    var _day: String? = null
    var _time: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _day = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Index 1 corresponds to "time", following the order of RESPONSE_NAMES.
        1 -> _time = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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
    // toJson always writes both keys and writes null when a value is missing.
    writer.name("day")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.day)
    writer.name("time")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.time)
  }

  /**
   * Reordering this list would swap day and time in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "day",
    "time"
  )
}
