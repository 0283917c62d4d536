/*
 * Reads and writes the ValidationException fields of the setting result. SettingResultAdapter
 * calls it after rewinding the buffered object, and since __typename is not among its names,
 * fromJson keeps only code, messages and details, all of which are optional.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/** The ValidationException fragment of the setting result: code, messages and per-field details. */
object SettingErrorAdapter : Adapter<SaveValtaRiaSettingMutation.OnValidationException> {
  /**
   * Positions match the when branches in fromJson, so this list and those numbers must change
   * together.
   */
  private val RESPONSE_NAMES = listOf("code", "messages", "details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<SaveValtaRiaSettingMutation.Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each message may be null; for example, ["bad value", null] keeps the
        // null entry.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Two nullable() layers apply: the inner one lets a single detail entry be null, and the
        // outer one lets the whole details list be null. obj() sits between them, so non-null
        // entries are read as objects by SettingErrorDetailAdapter.
        2 -> details = SettingErrorDetailAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is optional, so an object with none of the three keys still yields an instance
    // whose fields are all null.
    return SaveValtaRiaSettingMutation.OnValidationException(code = code, messages = messages, details = details)
  }

  /**
   * Writes the three keys with no enclosing object of its own, because SettingResultAdapter writes
   * them straight into the union object after __typename.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.OnValidationException) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    SettingErrorDetailAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }
}
