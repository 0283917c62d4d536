package app.graphql.adapter2

import app.graphql.queries.RestrictionAcceptanceMutation.OnBasicMutationSuccess
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Fragment fields for BasicMutationSuccess; only the numeric code is read.
 */
object ErrorCodeAdapter : Adapter<OnBasicMutationSuccess> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnBasicMutationSuccess {
    var code: Int? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Null or missing code stays null rather than failing.
        0 -> code = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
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
    writer.name("code")
    Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.code)
  }

  private val RESPONSE_NAMES: List<String> = listOf("code")
}
