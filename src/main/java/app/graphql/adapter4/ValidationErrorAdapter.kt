/*
 * Reads and writes the ValidationException branch of the mark-done result: a nullable code, a
 * nullable list of messages and a nullable list of per-field details. MutationResultAdapter calls
 * it after rewinding when __typename matches, and FieldErrorAdapter decodes each details element.
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.OnValidationException as ProgramWorkoutDoneValidationException
import api.operations.ProgramWorkoutDoneMutation.Detail
import api.operations.ProgramWorkoutDoneMutation.Detail as ProgramWorkoutDoneDetail
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ValidationErrorAdapter : Adapter<ProgramWorkoutDoneValidationException> {
  private val RESPONSE_NAMES = listOf("code", "messages", "details")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneValidationException {
    var code: Int? = null
    var messages: List<String?>? = null
    var details: List<ProgramWorkoutDoneDetail?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        1 -> messages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
        // The wrappers apply from the inside out: obj() reads each element's braces, the inner
        // nullable() allows a null element, list() reads the array, and the outer nullable()
        // allows the whole field to be null. For example, [{"fieldName":"x","messages":[]}, null]
        // gives two entries, the second null.
        2 -> details = FieldErrorAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Fields absent from the JSON stay null, so an object carrying only "code" yields null
    // messages and null details.
    return ProgramWorkoutDoneValidationException(code = code, messages = messages, details = details)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneValidationException) {
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("messages")
    NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.messages)
    writer.name("details")
    // The same wrapper chain as in fromJson is used, so details written here read back in the same
    // shape.
    FieldErrorAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.details)
  }
}
