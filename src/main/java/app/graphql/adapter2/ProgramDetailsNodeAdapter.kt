/*
 * Decodes ProgramQuery's videoWorkout object, whose only field is an optional programDetails, and
 * encodes it back under the same key. The nested object goes through ProgramDetailsFragmentAdapter
 * wrapped with obj(true), which buffers it so that adapter can rewind and read it twice.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramQuery.ProgramDetails
import app.graphql.queries.ProgramQuery.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgramDetailsNodeAdapter : Adapter<VideoWorkout> {
  private val RESPONSE_NAMES: List<String> = listOf("programDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var programDetails: ProgramDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keep obj(true) here, because the rewind inside ProgramDetailsFragmentAdapter relies on
        // this buffering; a JSON null becomes a null programDetails through nullable().
        0 -> programDetails = ProgramDetailsFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If the key is absent, programDetails stays null and the result is still built without error.
    return VideoWorkout(
      programDetails = programDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkout) {
    writer.name("programDetails")
    // The same obj(true).nullable() chain as in fromJson, so a null programDetails is written as
    // JSON null.
    ProgramDetailsFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.programDetails)
  }
}
