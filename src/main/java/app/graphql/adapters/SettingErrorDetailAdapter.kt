/*
 * Reads and writes one field's validation detail, a field name and its messages, each of which may
 * be null. SettingErrorAdapter reaches it through its details list.
 */
package app.graphql.adapters

import app.graphql.SaveValtaRiaSettingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

/** One field's messages in the setting result's ValidationException. */
object SettingErrorDetailAdapter : Adapter<SaveValtaRiaSettingMutation.Detail> {
  /**
   * These positions are the numbers matched in fromJson's when, so the list and the branches must
   * stay aligned.
   */
  private val RESPONSE_NAMES = listOf("fieldName", "messages")

  /**
   * Both fields default to null when their key is absent, so this method never rejects an object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveValtaRiaSettingMutation.Detail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Both the list and each message in it may be null.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveValtaRiaSettingMutation.Detail(fieldName = fieldName, messages = messages)
  }

  /**
   * Writes both keys, with null values as JSON null, into the object that the obj() wrapper around
   * this adapter opens.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SaveValtaRiaSettingMutation.Detail) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }
}
