package pushsettings

import app.reminders.RemindersSettingsMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads the ValidationException branch: a code, top-level messages, and per-field details.
 */
object ValidationExceptionAdapter : Adapter<RemindersSettingsMutation.OnValidationException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsMutation.OnValidationException {
    var _code: Int? = null
    var _messages: List<String?>? = null
    var _details: List<RemindersSettingsMutation.Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters)
        // Both the details list and each entry may be null; non-null entries are parsed by
        // FieldErrorAdapter.
        2 -> _details = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter, false)))).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return RemindersSettingsMutation.OnValidationException(
      code = _code,
      messages = _messages,
      details = _details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RemindersSettingsMutation.OnValidationException,
  ) {
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    // toJson writes all three keys every time, writing null for missing values, so output always
    // has the same shape.
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(FieldErrorAdapter, false)))).toJson(writer, customScalarAdapters, value.details)
  }

  /**
   * The order code, messages, details matches indices 0, 1, 2 in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "messages",
    "details"
  )
}
