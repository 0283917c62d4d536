/*
 * Maps a video asset entry between JSON and VideoWorkoutDetailsQuery.Video, using the same four
 * keys and rules as MediaLinkAdapter, with every field required. Keys are matched by their
 * position in RESPONSE_NAMES, gathered in any order, and checked only once the object's known
 * fields are exhausted. toJson writes them in list order into an object the caller has opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WebLinkAdapter : Adapter<VideoWorkoutDetailsQuery.Video> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "url",
        "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.Video {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // type uses the plain enum adapter with no nullable() wrapper, so a record whose
                // type is JSON null cannot produce a Video.
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a record with id, title and url but no type key ends the loop with type
        // still null, and type!! throws.
        return VideoWorkoutDetailsQuery.Video(
            id = id!!,
            title = title!!,
            url = url!!,
            type = type!!
        )
    }

    /**
     * The output mirrors the input shape, so a Video written here can be read back by fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.Video) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("type")
        ProgramAssetTypeEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
