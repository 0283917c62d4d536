/*
 * Decodes the mark-done result, whose concrete type is known only from its __typename field.
 * fromJson reads fields until it finds __typename. For each of BasicMutationSuccess and
 * ValidationException it then tests the name and, on a match, rewinds and reads the same object
 * again through that branch's adapter. toJson writes __typename and then the fields of any branch
 * that is set, all into one flat object.
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.VideoWorkoutMarkDone as ProgramWorkoutDoneMarkDone
import api.operations.ProgramWorkoutDoneMutation.OnBasicMutationSuccess as ProgramWorkoutDoneSuccess
import api.operations.ProgramWorkoutDoneMutation.OnValidationException as ProgramWorkoutDoneValidationException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter : Adapter<ProgramWorkoutDoneMarkDone> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneMarkDone {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a type name no branch can be chosen, so a missing __typename fails with
    // IllegalStateException instead of returning an empty result.
    check(__typename != null) {
      "__typename was not found"
    }
    var onBasicMutationSuccess: ProgramWorkoutDoneSuccess? = null
    // The two checks are independent. For __typename "ValidationException" this one is false, so
    // onBasicMutationSuccess stays null and only the second branch is filled.
    if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      // The loop above has already consumed fields up to __typename, so the reader must go back to
      // the object's start before the branch adapter reads it.
      reader.rewind()
      onBasicMutationSuccess = MutationCodeAdapter.fromJson(reader, customScalarAdapters)
    }

    var onValidationException: ProgramWorkoutDoneValidationException? = null
    if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      onValidationException = ValidationErrorAdapter.fromJson(reader, customScalarAdapters)
    }

    return ProgramWorkoutDoneMarkDone(__typename = __typename, onBasicMutationSuccess = onBasicMutationSuccess, onValidationException = onValidationException)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneMarkDone) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // check if fragment is present
    if (value.onBasicMutationSuccess != null) {
      MutationCodeAdapter.toJson(writer, customScalarAdapters, value.onBasicMutationSuccess)
    }
    // check if fragment is present
    if (value.onValidationException != null) {
      ValidationErrorAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
    }
  }
}
