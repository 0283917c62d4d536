/*
 * Reads and writes the mutation's Me object. Its "savePushSetting" field is a result whose
 * concrete shape SavePushSettingResultAdapter picks from its __typename.
 * SavePushSettingDataAdapter reaches this adapter through the "me" key.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SavePushSettingAdapter : Adapter<RemindersSettingsMutation.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation.Me {
    var _savePushSetting: RemindersSettingsMutation.SavePushSetting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object, so SavePushSettingResultAdapter can call
        // reader.rewind() and read it again for each matching type. Without buffering, that rewind
        // would have nothing to return to.
        0 -> _savePushSetting = SavePushSettingResultAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.Me(
      savePushSetting = _savePushSetting
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.Me,
  ) {
    writer.name("savePushSetting")
    SavePushSettingResultAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.savePushSetting)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "savePushSetting"
  )
}
