/*
 * Decodes ProgramDetailsQuery's videoWorkout object, which holds one optional programDetails, and
 * writes it back under the same key. ProgramDetailsNodeAdapter handles a different query's types,
 * and unlike that adapter this one reads the nested object through ProgramAdapter2 with a plain
 * obj(), without buffering it.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramDetailsQuery.ProgramDetails
import app.graphql.queries.ProgramDetailsQuery.VideoWorkout
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgramDetailsRootAdapter : Adapter<VideoWorkout> {
  private val RESPONSE_NAMES: List<String> = listOf("programDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkout {
    var programDetails: ProgramDetails? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // nullable() turns a JSON null into a null ProgramDetails instead of passing it on to
        // ProgramAdapter2.
        0 -> programDetails = ProgramAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // programDetails is optional, so an absent key simply yields a VideoWorkout holding null.
    return VideoWorkout(
      programDetails = programDetails
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkout) {
    writer.name("programDetails")
    // A null programDetails is written as an explicit JSON null, not left out.
    ProgramAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.programDetails)
  }
}
