/*
 * Reads and writes the BasicMutationSuccess fragment, whose only field is a nullable integer
 * "code". It writes that field without opening or closing an object, so MutationResultAdapter2
 * calls it inside the object that its own caller opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.NullableIntAdapter
import api.operations.SingleWorkoutDoneMutation.OnBasicMutationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BasicMutationSuccessAdapter : Adapter<OnBasicMutationSuccess> {
  private val RESPONSE_NAMES = listOf<String>(
    "code"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnBasicMutationSuccess {
    var _code: Int? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing or null "code" leaves code null instead of failing.
        0 -> _code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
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
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
