/*
 * Decodes the polymorphic result of marking a video workout done. fromJson first scans for
 * "__typename". For each fragment whose type condition matches that name, it rewinds the reader
 * and hands the whole object to BasicMutationSuccessAdapter or ValidationExceptionAdapter.
 * Fragments that do not match stay null. The rewind depends on the caller wrapping this adapter in
 * obj(true), as MarkVideoWorkoutDoneAdapter does.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.StringAdapter
import api.operations.SingleWorkoutDoneMutation.OnBasicMutationSuccess
import api.operations.SingleWorkoutDoneMutation.OnValidationException
import api.operations.SingleWorkoutDoneMutation.VideoWorkoutMarkDoneById
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationResultAdapter2 : Adapter<VideoWorkoutMarkDoneById> {
  private val RESPONSE_NAMES = listOf<String>(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoWorkoutMarkDoneById {
    var _typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The typename decides which fragments apply, so an object without it fails here with
    // IllegalStateException instead of producing an empty result.
    check(_typename != null) {
      "__typename was not found"
    }
    // For example, a __typename of "ValidationException" leaves onBasicMutationSuccess null and
    // fills only onValidationException.
    var _onBasicMutationSuccess: OnBasicMutationSuccess? = null
    var _onValidationException: OnValidationException? = null
    // Each matching type condition re-reads the same object from the start
    if (possibleTypes("BasicMutationSuccess").evaluate(customScalarAdapters.adapterContext.variables(),
        _typename!!, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _onBasicMutationSuccess = BasicMutationSuccessAdapter.fromJson(reader, customScalarAdapters)
    }
    if (possibleTypes("ValidationException").evaluate(customScalarAdapters.adapterContext.variables(), _typename!!, customScalarAdapters.adapterContext, null)) {
      reader.rewind()
      _onValidationException = ValidationExceptionAdapter.fromJson(reader, customScalarAdapters)
    }
    return VideoWorkoutMarkDoneById(
      __typename = _typename,
      onBasicMutationSuccess = _onBasicMutationSuccess,
      onValidationException = _onValidationException
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoWorkoutMarkDoneById,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // The fragment adapters write bare fields, so every non-null fragment adds its keys to the
    // single object opened by the caller's obj wrapper, after __typename.
    if (value.onBasicMutationSuccess != null) {
      BasicMutationSuccessAdapter.toJson(writer, customScalarAdapters,
          value.onBasicMutationSuccess)
    }
    if (value.onValidationException != null) {
      ValidationExceptionAdapter.toJson(writer, customScalarAdapters, value.onValidationException)
    }
  }
}
