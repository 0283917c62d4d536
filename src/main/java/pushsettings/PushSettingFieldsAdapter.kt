package pushsettings

import app.reminders.RemindersSettingsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads the saved setting: a required enabled flag and an optional list of day and time entries.
 */
object PushSettingFieldsAdapter : Adapter<RemindersSettingsQuery.PushSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsQuery.PushSetting {
    var _isEnabled: Boolean? = null
    var _available: List<RemindersSettingsQuery.Available>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _isEnabled = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null, but its entries are not wrapped in nullable, so a null entry
        // inside the list is not accepted.
        1 -> _available = Adapters.nullable(Adapters.list(Adapters.obj(DayTimeAdapter, false))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws NullPointerException when "isEnabled" never appears in the object.
    return RemindersSettingsQuery.PushSetting(
      isEnabled = _isEnabled!!,
      available = _available
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsQuery.PushSetting,
  ) {
    writer.name("isEnabled")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    writer.name("available")
    Adapters.nullable(Adapters.list(Adapters.obj(DayTimeAdapter, false))).toJson(writer, customScalarAdapters, value.available)
  }

  /**
   * Indices 0 and 1 in fromJson follow this order: "isEnabled" then "available".
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "isEnabled",
    "available"
  )
}
