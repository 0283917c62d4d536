/*
 * Reads and writes RemindersSettingsQuery.Me, whose only field "pushSetting" is a nested object
 * handed to PushSettingFieldsAdapter. PushSettingDataAdapter reaches it through the "me" key,
 * which gives the chain Data, Me, PushSetting, Available.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.reminders.RemindersSettingsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PushSettingAdapter : Adapter<RemindersSettingsQuery.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Me {
    var _pushSetting: RemindersSettingsQuery.PushSetting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() opens and closes the nested JSON object around PushSettingFieldsAdapter.
        // nullable() turns a JSON null into a null pushSetting instead of calling that adapter.
        0 -> _pushSetting = PushSettingFieldsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsQuery.Me(
      pushSetting = _pushSetting
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsQuery.Me,
  ) {
    writer.name("pushSetting")
    PushSettingFieldsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pushSetting)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "pushSetting"
  )
}
