/*
 * Reads and writes the innermost object of the mutation response, which carries only __typename.
 * It is reached through UpdateScenePlaybackMetadataAdapter, and __typename is required in both
 * directions.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.UpdatePlaybackMetadataMutation

object TypenameAdapter : Adapter<UpdatePlaybackMetadataMutation.UpdateScenePlaybackMetadata> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaybackMetadataMutation.UpdateScenePlaybackMetadata {
    var _typename: String? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _typename = StringAdapter.fromJson(reader, customScalarAdapters)
    }
    // If __typename never appeared, the !! throws a NullPointerException, so an object like {}
    // fails here even though the enclosing field may itself be null.
    return UpdatePlaybackMetadataMutation.UpdateScenePlaybackMetadata(
      __typename = _typename!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaybackMetadataMutation.UpdateScenePlaybackMetadata,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
  }

  private val RESPONSE_NAMES =
    listOf(
      "__typename",
    )
}
