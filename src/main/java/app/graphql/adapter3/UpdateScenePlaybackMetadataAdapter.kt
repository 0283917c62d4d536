/*
 * Reads and writes the scene object of the mutation response, whose only field is
 * updateScenePlaybackMetadata. It sits between SceneWrapperAdapter and TypenameAdapter, wrapping
 * the latter in obj().nullable() so that a JSON null or a missing key both give a null field.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mindfulness.UpdatePlaybackMetadataMutation

object UpdateScenePlaybackMetadataAdapter : Adapter<UpdatePlaybackMetadataMutation.Scene> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaybackMetadataMutation.Scene {
    var _updateScenePlaybackMetadata:
      UpdatePlaybackMetadataMutation.UpdateScenePlaybackMetadata? = null

    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _updateScenePlaybackMetadata =
        TypenameAdapter.obj().nullable()
          .fromJson(reader, customScalarAdapters)
    }
    // Unlike in TypenameAdapter, nothing here is required, so an empty object {} still yields a
    // Scene with a null updateScenePlaybackMetadata.
    return UpdatePlaybackMetadataMutation.Scene(
      updateScenePlaybackMetadata = _updateScenePlaybackMetadata,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaybackMetadataMutation.Scene,
  ) {
    writer.name("updateScenePlaybackMetadata")
    // The name is written even when the value is null; nullable() then writes JSON null.
    TypenameAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.updateScenePlaybackMetadata)
  }

  private val RESPONSE_NAMES =
    listOf(
      "updateScenePlaybackMetadata",
    )
}
