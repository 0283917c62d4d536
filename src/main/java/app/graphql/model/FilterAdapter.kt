/*
 * Maps a filter entry of a program to and from ProgramFragment.Filter by splitting the work: this
 * adapter handles __typename and FilterFragmentAdapter handles the fields of the same object,
 * reading it after a rewind and writing straight after __typename.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FilterAdapter : Adapter<ProgramFragment.Filter> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramFragment.Filter {
    var __typename: String? = null
    // Only a result of 0 keeps the loop going; any other value ends it, so __typename is kept only
    // if it is selected before some other name.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val filterFragment = FilterFragmentAdapter.fromJson(reader, customScalarAdapters)

    return ProgramFragment.Filter(
      __typename = __typename!!,
      filterFragment = filterFragment
    )
  }

  override fun toJson(  
    writer: JsonWriter,  
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramFragment.Filter
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    FilterFragmentAdapter.toJson(writer, customScalarAdapters, value.filterFragment)
  }
}
