/*
 * Maps the push setting object to RemindersSettingsQuery.PushSetting: a required "isEnabled" flag
 * plus an optional "available" array of day and time entries. DayTimeAdapter handles each element
 * of that array as an object.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.BooleanAdapter
import app.reminders.RemindersSettingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushSettingFieldsAdapter : Adapter<RemindersSettingsQuery.PushSetting> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsQuery.PushSetting {
    var _isEnabled: Boolean? = null
    var _available: List<RemindersSettingsQuery.Available>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // BooleanAdapter reads a non-null boolean. Unlike the nullable adapters used elsewhere, it
        // has no null case for this key.
        0 -> _isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> _available = DayTimeAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If "isEnabled" never appeared, _isEnabled is still null and the !! below throws
    // NullPointerException, so the whole parse fails.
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
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
    writer.name("available")
    DayTimeAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.available)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "isEnabled",
    "available"
  )
}
