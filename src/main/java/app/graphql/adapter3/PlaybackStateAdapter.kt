/*
 * Reads and writes the playbackMetadata object of a scene in MindfulnessBalanceQuery, which holds
 * a required completion flag and an optional position. SceneAdapter calls it through
 * obj().nullable(), which handles the surrounding object and a JSON null.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object PlaybackStateAdapter : Adapter<MindfulnessBalanceQuery.PlaybackMetadata> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MindfulnessBalanceQuery.PlaybackMetadata {
    var isPlaybackCompleted: Boolean? = null
    var lastPlaybackPosition: Int? = null

    // Fields may come in any order; the loop ends when selectName yields an index outside the two
    // names.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isPlaybackCompleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> lastPlaybackPosition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // isPlaybackCompleted is required, so if its key never appeared the !! throws a
    // NullPointerException; a missing lastPlaybackPosition just stays null.
    return MindfulnessBalanceQuery.PlaybackMetadata(
      isPlaybackCompleted!!,
      lastPlaybackPosition,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MindfulnessBalanceQuery.PlaybackMetadata,
  ) {
    writer.name("isPlaybackCompleted")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPlaybackCompleted)
    writer.name("lastPlaybackPosition")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.lastPlaybackPosition)
  }

  private val RESPONSE_NAMES = listOf("isPlaybackCompleted", "lastPlaybackPosition")
}
