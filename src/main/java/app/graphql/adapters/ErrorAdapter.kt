package app.graphql.adapters

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.SaveCycleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<SaveCycleMutation.OnValidationException> {
  private val RESPONSE_NAMES: List<String> = listOf("code", "messages", "details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation.OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<SaveCycleMutation.Detail?>? = null
    // Reading stops at the first name that is not in RESPONSE_NAMES. Any field not seen before
    // then keeps its null default.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        // Both the messages list and each string inside it may be null.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // The adapter chain is applied from the inside out: each detail object goes through
        // ErrorFieldListAdapter and may be null, and the list holding them may also be null.
        2 -> details = ErrorFieldListAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveCycleMutation.OnValidationException(
      code = code,
      messages = messages,
      details = details
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveCycleMutation.OnValidationException,
  ) {
    // All three keys are always written in the fixed order code, messages, details, with null
    // values written as-is.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)

    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)

    writer.name("details")
    ErrorFieldListAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }
}
