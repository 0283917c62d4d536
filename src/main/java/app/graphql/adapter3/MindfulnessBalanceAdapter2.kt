/*
 * Turns the top-level data of UpdatePlaybackMetadataMutation into its model and back, reading and
 * writing only the mindfulnessBalance field. That field goes to SceneWrapperAdapter, which passes
 * scene to UpdateScenePlaybackMetadataAdapter, which passes updateScenePlaybackMetadata to
 * TypenameAdapter, so a response is handled as four nested objects.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mindfulness.UpdatePlaybackMetadataMutation

object MindfulnessBalanceAdapter2 : Adapter<UpdatePlaybackMetadataMutation.Data> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UpdatePlaybackMetadataMutation.Data {
    var _mindfulnessBalance: UpdatePlaybackMetadataMutation.MindfulnessBalance? = null

    // Only index 0 keeps the loop going; any other result from selectName ends reading, and a
    // response without the key leaves the field null.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _mindfulnessBalance =
        SceneWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
    }
    return UpdatePlaybackMetadataMutation.Data(
      mindfulnessBalance = _mindfulnessBalance,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdatePlaybackMetadataMutation.Data,
  ) {
    writer.name("mindfulnessBalance")
    SceneWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.mindfulnessBalance)
  }

  private val RESPONSE_NAMES =
    listOf(
      "mindfulnessBalance",
    )
}
