/*
 * Handles the program's latest config as ProgramFragment.LatestProgramConfig. fromJson reads
 * __typename first, rewinds, and lets ProgramConfigFragmentAdapter parse the full object into a
 * ProgramConfigFragment; toJson keeps the same order, writing __typename before delegating.
 */
package app.graphql.model

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LatestProgramConfigAdapter : Adapter<ProgramFragment.LatestProgramConfig> {
  private val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProgramFragment.LatestProgramConfig {
    var __typename: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val programConfigFragment = ProgramConfigFragmentAdapter.fromJson(reader, customScalarAdapters)

    return ProgramFragment.LatestProgramConfig(
      __typename = __typename!!,
      programConfigFragment = programConfigFragment
    )
  }

  override fun toJson(  
    writer: JsonWriter,  
    customScalarAdapters: CustomScalarAdapters,
    value: ProgramFragment.LatestProgramConfig
  ) {
    // No beginObject or endObject is written here, so the caller must already have opened the
    // enclosing object and must close it afterwards; the fragment's fields follow __typename
    // inside it.
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ProgramConfigFragmentAdapter.toJson(writer, customScalarAdapters,
        value.programConfigFragment)
  }
}
