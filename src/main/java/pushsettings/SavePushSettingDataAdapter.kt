/*
 * Top-level adapter for the mutation's Data: it reads "me" through SavePushSettingAdapter and
 * writes it back the same way. A response therefore parses as Data, then Me, then the
 * savePushSetting result.
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SavePushSettingDataAdapter : Adapter<RemindersSettingsMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation.Data {
    var _me: RemindersSettingsMutation.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing "me" key leaves me null, and nullable() also accepts a JSON null here.
        0 -> _me = SavePushSettingAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.Data(
      me = _me
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.Data,
  ) {
    writer.name("me")
    // When value.me is null, this writes "me": null rather than omitting the key.
    SavePushSettingAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.me)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "me"
  )
}
