/*
 * Reads and writes the podcast-only fields of a scene (host, guest and description), each of which
 * may be null. SceneAdapter rewinds the reader to the start of the scene object before calling
 * fromJson, and calls toJson while the scene's own object is open, so this adapter neither opens
 * nor closes an object itself.
 */
package app.graphql.adapter3

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import mindfulness.MindfulnessBalanceQuery

object SceneDetailsAdapter : Adapter<MindfulnessBalanceQuery.OnPodcastScene> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): MindfulnessBalanceQuery.OnPodcastScene {
    var _host: String? = null

    var _guest: String? = null

    var _description: String? = null

    // Keys may arrive in any order; a key that never appears leaves its field null rather than
    // failing, since none of the three is required.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _host = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        1 -> _guest = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }

    return MindfulnessBalanceQuery.OnPodcastScene(
      host = _host,
      guest = _guest,
      description = _description,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MindfulnessBalanceQuery.OnPodcastScene,
  ) {
    // There is no beginObject here: these names are added to whatever object the writer is in,
    // which for SceneAdapter is the scene itself.
    writer.name("host")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.host)

    writer.name("guest")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.guest)

    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
  }

  private val RESPONSE_NAMES = listOf("host", "guest", "description")
}
