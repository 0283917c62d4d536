/*
 * Converts a program object into Program2 by reading its __typename and then passing the whole
 * object to ProgramAdapter for the fragment fields. Each value therefore holds both the type name
 * and the parsed fragment. toJson writes both back into one flat object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import app.graphql.model.ProgramAdapter
import app.graphql.queries.ProgramsQuery.Program2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameValueAdapter : Adapter<Program2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Program2 {
    var typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment adapter reads the same object again from its start.
    reader.rewind()
    val programFragment = ProgramAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException when the object had no __typename key.
    return Program2(typename!!, programFragment)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Program2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // ProgramAdapter writes its fields straight after __typename, inside the same object.
    ProgramAdapter.toJson(writer, customScalarAdapters, value.programFragment)
  }

  private val RESPONSE_NAMES: List<String> = listOf("__typename")
}
