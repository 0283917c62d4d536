/*
 * Reads a ProgramDetails object in two passes: first only "__typename", then, after a rewind, the
 * same object again through ProgramAdapter for the fragment's fields. toJson mirrors this by
 * writing __typename and then letting ProgramAdapter write into the same JSON object. The rewind
 * depends on a buffered reader, which is why ProgramDetailsNodeAdapter wraps this adapter with
 * obj(true).
 */
package app.graphql.adapter2

import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramQuery.ProgramDetails
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramDetailsFragmentAdapter : Adapter<ProgramDetails> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramDetails {
    var typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Read the same object again from its start for the fragment fields
    reader.rewind()
    // ProgramAdapter sees the whole object from its first key, including __typename, because of
    // the rewind above.
    val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, so an object without it makes the !! throw.
    return ProgramDetails(
      __typename = typename!!,
      programFragment = programFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramDetails) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // No key is written before this call, so whatever ProgramAdapter writes goes straight into the
    // current object next to __typename rather than being nested under a name.
    ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
  }
}
