/*
 * Maps one entry of a validation error's details list, made of a nullable field name and a
 * nullable list of messages. ValidationErrorAdapter wraps it with obj(), nullable() and list(), so
 * each array element runs through fromJson inside its own object.
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.Detail
import api.operations.ProgramWorkoutDoneMutation.Detail as ProgramWorkoutDoneDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FieldErrorAdapter : Adapter<ProgramWorkoutDoneDetail> {
  private val RESPONSE_NAMES = listOf("fieldName", "messages")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneDetail {
    var fieldName: String? = null
    var messages: List<String?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> fieldName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list may be null as a whole, and each string in it may also be null, so ["too
        // short", null] is kept as two entries.
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Either field that is absent from the JSON stays null.
    return ProgramWorkoutDoneDetail(fieldName = fieldName, messages = messages)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneDetail) {
    writer.name("fieldName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.fieldName)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
  }
}
