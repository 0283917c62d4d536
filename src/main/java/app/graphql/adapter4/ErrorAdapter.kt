/*
 * Maps the ValidationException fragment of the password reset result: an optional numeric code, an
 * optional list of message strings and an optional list of per-field details decoded by
 * FieldErrorAdapter3. MutationResultAdapter3 rewinds the reader before calling fromJson when
 * __typename matches ValidationException. It calls write directly, so write adds no braces of its
 * own.
 */
package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<AuthPasswordResetMutation.OnValidationException> {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order.
   */
  private val RESPONSE_NAMES = listOf("code", "messages", "details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthPasswordResetMutation.OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<AuthPasswordResetMutation.Detail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // The composition reads outward: each detail may be null, the array itself may be null,
        // and each non-null detail is a braced object.
        2 -> details = FieldErrorAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Every field is nullable, so an object with none of them still yields an instance with all
    // three fields null.
    return AuthPasswordResetMutation.OnValidationException(
        code = code,
        messages = messages,
        details = details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.OnValidationException
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.OnValidationException
  ) {
    writer.name("code")
    NullableIntAdapter.toJson(writer,
        customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.messages)
    writer.name("details")
    FieldErrorAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }
}
