/*
 * Decodes the active program of the programs query in two passes over the same JSON object. The
 * first pass picks out __typename; the reader then rewinds and ProgramAdapter reads the whole
 * object as the program fragment. toJson writes __typename followed by the fragment's own fields.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedObjectAdapter : Adapter<ProgramsQuery.ActiveProgram> {
  private val fieldNames = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramsQuery.ActiveProgram {
    var typename: String? = null
    while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Returns the reader to the start of the object so ProgramAdapter sees every field, which
    // means the reader handed in must support rewinding.
    reader.rewind()
    val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required, and if the first pass never found it, !! throws.
    return ProgramsQuery.ActiveProgram(
      __typename = typename!!,
      programFragment = programFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
    value: ProgramsQuery.ActiveProgram) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
  }
}
