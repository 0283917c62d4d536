/*
 * Maps one Detail entry of a validation error, a field name plus a list of messages, to and from
 * JSON. ValidationExceptionAdapter uses it for each element of "details". Both fields are
 * optional, so an object with neither yields a Detail with two nulls.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import api.operations.SingleWorkoutDoneMutation.Detail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldErrorAdapter2 : Adapter<Detail> {
  private val RESPONSE_NAMES = listOf<String>(
    "fieldName",
    "messages"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
    var _fieldName: String? = null
    var _messages: List<String?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null, and so may each string in it: ["required", null] reads as
        // listOf("required", null).
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Detail(
      fieldName = _fieldName,
      messages = _messages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Detail,
  ) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    // The nullable wrapper writes a null list as JSON null, so the "messages" key is present on
    // every call.
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }
}
