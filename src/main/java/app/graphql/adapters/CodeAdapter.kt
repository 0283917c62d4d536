/*
 * Converts the save-cycle mutation's basic-success fragment to and from JSON. That fragment holds
 * only a nullable integer "code".
 */
package app.graphql.adapters

import com.apollographql.apollo3.api.NullableIntAdapter
import app.graphql.SaveCycleMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CodeAdapter : Adapter<SaveCycleMutation.OnBasicMutationSuccess> {
  private val RESPONSE_NAMES: List<String> = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation.OnBasicMutationSuccess {
    var code: Int? = null
    while (true) {
      // Index 0 is "code". Any other result from selectName ends the loop, so code stays null when
      // the key never appears.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SaveCycleMutation.OnBasicMutationSuccess(
      code = code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SaveCycleMutation.OnBasicMutationSuccess,
  ) {
    // The key is always written, and a null code is written through NullableIntAdapter.
    writer.name("code")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
