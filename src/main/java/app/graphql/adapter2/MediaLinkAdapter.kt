/*
 * Maps an asset entry of the workout details response between JSON and
 * VideoWorkoutDetailsQuery.Image, with all four fields (id, title, url, type) required. fromJson
 * gathers the fields in any order and builds the Image only after the object's known keys are
 * exhausted. toJson writes them back in list order into an object that is already open.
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

object MediaLinkAdapter : Adapter<VideoWorkoutDetailsQuery.Image> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "title",
        "url",
        "type"
    )

    /**
     * Precondition: the caller must already have opened the object, for example with obj(),
     * because this method never consumes the braces itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.Image {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // type goes through ProgramAssetTypeEnumAdapter without nullable(), so a JSON null here is not
                // accepted as an absent value.
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If any of the four keys is missing, the matching !! throws out of fromJson, so a partial
        // asset record never becomes an Image with gaps.
        return VideoWorkoutDetailsQuery.Image(
            id = id!!,
            title = title!!,
            url = url!!,
            type = type!!
        )
    }

    /**
     * Writes type with the non-nullable enum adapter, which matches the required type on the read
     * side.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.Image) {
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
