/*
 * Converts the success branch of the restriction acceptance result between JSON and
 * OnBasicMutationSuccess, which holds one nullable "code" integer.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.queries.RestrictionAcceptanceMutation.OnBasicMutationSuccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter : Adapter<OnBasicMutationSuccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBasicMutationSuccess {
    var code: Int? = null
    // Each key is matched against RESPONSE_NAMES. Any index other than 0 ends the loop, so an
    // object without "code" yields OnBasicMutationSuccess(null).
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return OnBasicMutationSuccess(code)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnBasicMutationSuccess
  ) {
    // Only the field is written, with no braces, because MutationResultAdapter places it inside
    // the object it is already writing.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  private val RESPONSE_NAMES: List<String> = listOf("code")
}
