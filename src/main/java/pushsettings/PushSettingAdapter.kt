package pushsettings

import app.reminders.RemindersSettingsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads "me" in the query, which holds only the nullable pushSetting object.
 */
object PushSettingAdapter : Adapter<RemindersSettingsQuery.Me> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Me {
    var _pushSetting: RemindersSettingsQuery.PushSetting? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Absent or null pushSetting stays null; there is no default value.
        0 -> _pushSetting = Adapters.nullable(Adapters.obj(
          PushSettingFieldsAdapter,
          false
        )).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.obj(
      PushSettingFieldsAdapter,
      false
    )).toJson(writer, customScalarAdapters, value.pushSetting)
  }

  /**
   * Index 0 in fromJson refers to "pushSetting".
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "pushSetting"
  )
}
