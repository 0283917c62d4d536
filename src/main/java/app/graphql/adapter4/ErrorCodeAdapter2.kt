/*
 * Maps the BasicMutationSuccess fragment, a single nullable code, for MutationResultAdapter3. That
 * adapter rewinds the reader before calling fromJson, and it calls write inside an object it has
 * already opened.
 */
package app.graphql.adapter4

import api.operations.AuthPasswordResetMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorCodeAdapter2 : Adapter<AuthPasswordResetMutation.OnBasicMutationSuccess> {
  private val RESPONSE_NAMES = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AuthPasswordResetMutation.OnBasicMutationSuccess {
    var code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null and a missing code both leave code null, while {"code": 200} yields code
        // 200.
        0 -> code = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AuthPasswordResetMutation.OnBasicMutationSuccess(
        code = code
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.OnBasicMutationSuccess
  ) {
    write(writer, customScalarAdapters, value)
  }

  fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AuthPasswordResetMutation.OnBasicMutationSuccess
  ) {
    // No braces are written here, because these fields join the enclosing object beside
    // __typename.
    writer.name("code")
    NullableIntAdapter.toJson(writer,
        customScalarAdapters, value.code)
  }
}
