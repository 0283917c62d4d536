/*
 * Converts one field-level error entry between JSON and a Detail value that holds a nullable field
 * name and a nullable list of messages. ValidationExceptionAdapter uses it for each element of its
 * details array.
 */
package app.hydration.graphql

import app.hydration.mutation.RemovePortionMutation.Detail
import app.hydration.mutation.RemovePortionMutation.Detail as ErrorDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

object FieldErrorAdapter : Adapter<ErrorDetail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorDetail {
    var _fieldName: String? = null
    var _messages: List<String?>? = null
    while(true) {
      // Keys are matched by their position in RESPONSE_NAMES, so 0 is fieldName and 1 is messages,
      // and reordering that list means reordering these branches. A key missing from the JSON
      // leaves its value null.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ErrorDetail(
      fieldName = _fieldName,
      messages = _messages
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ErrorDetail) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }

  private val RESPONSE_NAMES = listOf("fieldName", "messages")
}
