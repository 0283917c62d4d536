/*
 * Converts the program's length in weeks between JSON and ProgramFragment.LengthWeeks; the
 * fragment part is read and written by ProgramLengthAdapter, the adapter used for the
 * lengthWeeksFragment field. This adapter itself only handles __typename and relies on rewind so
 * both reads start from the same object.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LengthWeeksAdapter : Adapter<ProgramFragment.LengthWeeks> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramFragment.LengthWeeks {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind the fragment adapter would start after the names already selected above
    // and miss them.
    reader.rewind()
    val lengthWeeksFragment = ProgramLengthAdapter.fromJson(reader, customScalarAdapters)

    return ProgramFragment.LengthWeeks(
      __typename = __typename!!,
      lengthWeeksFragment = lengthWeeksFragment
    )
  }

  override fun toJson(  
    writer: JsonWriter,  
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramFragment.LengthWeeks
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProgramLengthAdapter.toJson(writer, customScalarAdapters, value.lengthWeeksFragment)
  }
}
