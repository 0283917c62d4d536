/*
 * Maps one field-level validation detail: a nullable field name with a nullable list of nullable
 * messages. ErrorAdapter uses it inside its details array.
 */
package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldErrorAdapter3 : Adapter<AuthPasswordResetMutation.Detail> {
  /**
   * The selectName indices 0 and 1 follow this order.
   */
  private val RESPONSE_NAMES = listOf("fieldName", "messages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthPasswordResetMutation.Detail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // Accepts null, an empty array, or an array such as ["too short", null], which keeps both
        // entries.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Nothing is required, so missing fields simply stay null.
    return AuthPasswordResetMutation.Detail(
        fieldName = fieldName,
        messages = messages
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.Detail
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.Detail
  ) {
    // Both fields are always written whether or not they are null, so a null messages appears as
    // JSON null rather than being dropped.
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer,
        customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.messages)
  }
}
