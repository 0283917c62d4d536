/*
 * Reads and writes the BasicMutationSuccess branch of the mark-done result, which has one nullable
 * integer code. MutationResultAdapter calls it after rewinding, so fromJson starts again at the
 * object's first field and looks only for "code".
 */
package app.graphql.adapter4

import api.operations.ProgramWorkoutDoneMutation.OnBasicMutationSuccess as ProgramWorkoutDoneSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MutationCodeAdapter : Adapter<ProgramWorkoutDoneSuccess> {
  private val RESPONSE_NAMES = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramWorkoutDoneSuccess {
    var code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return ProgramWorkoutDoneSuccess(code = code)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramWorkoutDoneSuccess) {
    writer.name("code")
    // Only the name and value are written here, because the enclosing object is opened by the
    // caller.
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
