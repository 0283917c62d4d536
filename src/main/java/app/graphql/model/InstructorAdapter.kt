/*
 * Reads and writes one instructor of a program as ProgramFragment.Instructor, pairing the
 * __typename string with an InstructorsFragment. Both directions work on a single JSON object: the
 * fragment adapter reads it again from the start after a rewind, and writes its fields right after
 * __typename.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object InstructorAdapter : Adapter<ProgramFragment.Instructor> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramFragment.Instructor {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val instructorsFragment = InstructorsFragmentAdapter.fromJson(reader, customScalarAdapters)

    // If no __typename was read, the !! below throws NullPointerException, so this object is never
    // built without it.
    return ProgramFragment.Instructor(
      __typename = __typename!!,
      instructorsFragment = instructorsFragment
    )
  }

  override fun toJson(  
    writer: JsonWriter,  
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramFragment.Instructor
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    InstructorsFragmentAdapter.toJson(writer, customScalarAdapters, value.instructorsFragment)
  }
}
