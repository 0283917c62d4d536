/*
 * Maps one entry of a validation error's "details" list to Detail, which holds a nullable field
 * name and a nullable list of nullable message strings. ValidationErrorAdapter reaches it through
 * obj(), and obj() supplies the braces around the fields written here.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.queries.RestrictionAcceptanceMutation.Detail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldErrorAdapter : Adapter<Detail> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Detail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    // Index 0 of RESPONSE_NAMES fills fieldName and index 1 fills messages. Any other result ends
    // the loop, so a key missing from the JSON leaves its value null.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // list().nullable() accepts null for the whole list, and NullableStringAdapter accepts
        // null for each element. Both ["a", null] and null are therefore valid.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Detail(fieldName, messages)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Detail
  ) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }

  private val RESPONSE_NAMES: List<String> = listOf("fieldName", "messages")
}
