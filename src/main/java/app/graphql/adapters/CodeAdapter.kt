package app.graphql.adapters

import app.graphql.SaveCycleMutation
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Holds only the optional integer "code" of a successful basic mutation. A null or absent code
 * stays null, so no default value is supplied.
 */
object CodeAdapter : Adapter<SaveCycleMutation.OnBasicMutationSuccess> {
  private val RESPONSE_NAMES: List<String> = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SaveCycleMutation.OnBasicMutationSuccess {
    var code: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableIntAdapter accepts a JSON null here, and a repeated key overwrites the earlier
        // value.
        0 -> code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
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
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
