/*
 * Writes the variables of UpdatePlaybackMetadataMutation as JSON names and values; it never reads
 * them back.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import mindfulness.UpdatePlaybackMetadataMutation

object PlaybackMetadataInputAdapter : Adapter<UpdatePlaybackMetadataMutation> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaybackMetadataMutation {
    // Any attempt to read these variables from JSON fails here with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaybackMetadataMutation,
  ) {
    // An absent sceneId is left out of the written variables
    if (value.sceneId is Optional.Present) {
      // A present value may still hold null, which NullableIntAdapter writes as JSON null, so
      // Present(null) and Absent give different output.
      writer.name("sceneId")
      NullableIntAdapter.present().toJson(
        writer,
        customScalarAdapters,
        value.sceneId,
      )
    }
    // Both remaining fields are non-null and are written every time; only names and values are
    // written here, so the caller must already have opened the enclosing object.
    writer.name("lastPlaybackPosition")
    IntAdapter.toJson(writer, customScalarAdapters, value.lastPlaybackPosition)
    writer.name("isPlaybackCompleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlaybackCompleted)
  }
}
