package app.graphql.adapter4

import api.operations.SingleWorkoutDoneMutation.OnBasicMutationSuccess
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Holds the fields selected on the success branch of the mutation result.
 */
object BasicMutationSuccessAdapter : Adapter<OnBasicMutationSuccess> {
  private val RESPONSE_NAMES = listOf<String>(
    "code"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnBasicMutationSuccess {
    var _code: Int? = null
    // Only "code" is read, and a missing code yields null instead of an error.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnBasicMutationSuccess(
      code = _code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnBasicMutationSuccess,
  ) {
    // The caller is expected to have opened the enclosing object; only the field is written here.
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
