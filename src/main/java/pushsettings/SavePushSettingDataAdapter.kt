package pushsettings

import app.reminders.RemindersSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps the mutation's root object, which holds a single nullable "me" field; a null or absent "me"
 * yields Data with me = null.
 */
object SavePushSettingDataAdapter : Adapter<RemindersSettingsMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation.Data {
    var _me: RemindersSettingsMutation.Me? = null
    while (true) {
      // The loop reads keys until selectName returns a value outside RESPONSE_NAMES, so the match
      // index must follow the list order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _me = Adapters.nullable(Adapters.obj(
          SavePushSettingAdapter,
          false
        )).fromJson(reader, customScalarAdapters)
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
    Adapters.nullable(Adapters.obj(
      SavePushSettingAdapter,
      false
    )).toJson(writer, customScalarAdapters, value.me)
  }

  /**
   * Index 0 in fromJson refers to "me"; reordering this list changes which branch handles which
   * key.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "me"
  )
}
