package pushsettings

import app.reminders.RemindersSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads the fields of the BasicMutationSuccess branch; only "code" is read, and it may be null.
 */
object ErrorCodeAdapter : Adapter<RemindersSettingsMutation.OnBasicMutationSuccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemindersSettingsMutation.OnBasicMutationSuccess {
    var _code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.OnBasicMutationSuccess(
      code = _code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.OnBasicMutationSuccess,
  ) {
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  /**
   * Index 0 in fromJson refers to "code".
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "code"
  )
}
