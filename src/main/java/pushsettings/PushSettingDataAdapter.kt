/*
 * Top-level adapter for the query's Data: it reads the "me" key and hands its object to
 * PushSettingAdapter, which in turn descends to the push setting fields. toJson mirrors this and
 * writes "me" as null when value.me is null.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.reminders.RemindersSettingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushSettingDataAdapter : Adapter<RemindersSettingsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Data {
    var _me: RemindersSettingsQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If the response has no "me" key, the loop ends with me still null rather than failing.
        0 -> _me = PushSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsQuery.Data(
      me = _me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsQuery.Data,
  ) {
    writer.name("me")
    PushSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me"
  )
}
