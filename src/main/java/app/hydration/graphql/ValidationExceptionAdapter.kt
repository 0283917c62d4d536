/*
 * Reads and writes the ValidationException branch of the removal result: an optional numeric code,
 * an optional list of messages and an optional list of per-field details. HydrationResponseAdapter
 * calls it after rewinding, when __typename satisfies the ValidationException condition. Every
 * field is nullable, so an object with none of these keys still decodes, with all three values
 * null.
 */
package app.hydration.graphql

import app.hydration.mutation.RemovePortionMutation.Detail
import app.hydration.mutation.RemovePortionMutation.Detail as ErrorDetail
import app.hydration.mutation.RemovePortionMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ValidationExceptionAdapter : Adapter<OnValidationException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationException {
    var _code: Int? = null
    var _messages: List<String?>? = null
    var _details: List<ErrorDetail?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // FieldErrorAdapter decodes each element through an unbuffered obj(). For example,
        // "details": [null, {"fieldName": "x"}] gives a two-item list whose first item is null and
        // whose second has fieldName "x" and messages null.
        2 -> _details = FieldErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnValidationException(
      code = _code,
      messages = _messages,
      details = _details
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnValidationException) {
    // Keys are always written in the order code, messages, details, with a JSON null for any
    // missing value.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    FieldErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }

  private val RESPONSE_NAMES = listOf("code", "messages", "details")
}
