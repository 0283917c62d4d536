/*
 * Reads and writes the mindfulnessBalance object of the mutation response, whose only field is
 * scene. MindfulnessBalanceAdapter2 calls it from the level above. It hands scene to
 * UpdateScenePlaybackMetadataAdapter through obj().nullable(), so a JSON null scene becomes a null
 * field.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mindfulness.UpdatePlaybackMetadataMutation

object SceneWrapperAdapter : Adapter<UpdatePlaybackMetadataMutation.MindfulnessBalance> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaybackMetadataMutation.MindfulnessBalance {
    var _scene: UpdatePlaybackMetadataMutation.Scene? = null

    // The loop continues only while the selected name is scene; a missing scene key leaves the
    // field null, and a repeated one keeps the last value read.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _scene = UpdateScenePlaybackMetadataAdapter.obj().nullable().fromJson(
        reader,
        customScalarAdapters,
      )
    }
    return UpdatePlaybackMetadataMutation.MindfulnessBalance(
      scene = _scene,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaybackMetadataMutation.MindfulnessBalance,
  ) {
    writer.name("scene")
    UpdateScenePlaybackMetadataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.scene)
  }

  private val RESPONSE_NAMES =
    listOf(
      "scene",
    )
}
