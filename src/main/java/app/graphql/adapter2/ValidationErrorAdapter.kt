/*
 * Converts the validation failure branch of the restriction acceptance result into
 * OnValidationException. It holds a nullable code, a list of message strings and a list of
 * per-field Detail entries parsed by FieldErrorAdapter. MutationResultAdapter calls it after
 * rewinding an object whose __typename is "ValidationException". Its toJson writes the three
 * fields into that same object, without braces of its own.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.queries.RestrictionAcceptanceMutation.Detail
import app.graphql.queries.RestrictionAcceptanceMutation.OnValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidationErrorAdapter : Adapter<OnValidationException> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<Detail?>? = null
    // Indexes 0, 1 and 2 of RESPONSE_NAMES fill code, messages and details. Any other result ends
    // the loop, and absent keys stay null.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // obj() adds the braces around each FieldErrorAdapter entry. Both the entries and the
        // whole list may be null.
        2 -> details = FieldErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnValidationException(code, messages, details)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnValidationException
  ) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    FieldErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
        value.details)
  }

  private val RESPONSE_NAMES: List<String> = listOf("code", "messages", "details")
}
