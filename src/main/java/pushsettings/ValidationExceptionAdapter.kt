/*
 * Reads and writes the validation failure branch of the save result: an optional "code", a list of
 * general "messages" and a list of per-field "details". SavePushSettingResultAdapter calls it
 * after rewinding when __typename matches ValidationException. Its toJson writes these keys beside
 * "__typename".
 */
package pushsettings

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.reminders.RemindersSettingsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidationExceptionAdapter : Adapter<RemindersSettingsMutation.OnValidationException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RemindersSettingsMutation.OnValidationException {
    var _code: Int? = null
    var _messages: List<String?>? = null
    var _details: List<RemindersSettingsMutation.Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // The wrappers read inside out: each element is a nullable object parsed by
        // FieldErrorAdapter, and the list itself may be null. For example, "details": [null,
        // {"fieldName":"day"}] gives listOf(null, Detail(fieldName = "day", messages = null)).
        2 -> _details = FieldErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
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
    // All three keys are always written, with null values when the fields are null, so the output
    // never omits them.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    FieldErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }

  private val RESPONSE_NAMES: List<String> = listOf(
    "code",
    "messages",
    "details"
  )
}
