/*
 * Reads and writes the ValidationException fragment: a nullable code, a list of general messages
 * and a list of per-field details. MutationResultAdapter2 rewinds and calls it when __typename
 * matches. The object it scans therefore also holds __typename, which selectName skips because
 * that name is not in RESPONSE_NAMES.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import api.operations.SingleWorkoutDoneMutation.Detail
import api.operations.SingleWorkoutDoneMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidationExceptionAdapter : Adapter<OnValidationException> {
  /**
   * Indices 0, 1 and 2 in fromJson follow this order.
   */
  private val RESPONSE_NAMES = listOf<String>(
    "code",
    "messages",
    "details"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnValidationException {
    var _code: Int? = null
    var _messages: List<String?>? = null
    var _details: List<Detail?>? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> _messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // Each detail object goes through FieldErrorAdapter2 inside obj(), and both a null element
        // and a null list are kept as null.
        2 -> _details = FieldErrorAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnValidationException(
      code = _code,
      messages = _messages,
      details = _details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValidationException,
  ) {
    // toJson writes all three keys on every call, with nulls as JSON null. It writes no braces,
    // because the caller provides them.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    FieldErrorAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }
}
