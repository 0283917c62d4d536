package pushsettings

import app.reminders.RemindersSettingsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Root of the settings query; holds the nullable "me" field and is read with PushSettingAdapter.
 */
object PushSettingDataAdapter : Adapter<RemindersSettingsQuery.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsQuery.Data {
    var _me: RemindersSettingsQuery.Me? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A null or absent "me" produces Data(me = null) and does not throw.
        0 -> _me = Adapters.nullable(Adapters.obj(
          PushSettingAdapter,
          false
        )).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.obj(
      PushSettingAdapter,
      false
    )).toJson(writer, customScalarAdapters, value.me)
  }

  /**
   * Index 0 in fromJson refers to "me".
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "me"
  )
}
