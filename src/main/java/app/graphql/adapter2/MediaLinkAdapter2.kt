/*
 * Converts a video asset between JSON and ProgramAssetsQuery.Video. It has the same four required
 * fields (id, title, url, type) that AltMediaLinkAdapter handles for
 * WorkoutDetailsByIdQuery.Audio2. fromJson collects the fields in arrival order and asserts all of
 * them. toJson writes them back in a fixed order inside braces that the caller provides.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.ProgramAssetsQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MediaLinkAdapter2 : Adapter<ProgramAssetsQuery.Video> {
    const val version = 8
    private val responseNames = listOf("id", "title", "url", "type")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ProgramAssetsQuery.Video {
        var id: Int? = null
        var title: String? = null
        var url: String? = null
        var type: ProgramAssetTypeEnum? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                // type has no nullable() wrapper, unlike the type field in ExerciseGroupAdapter2,
                // so a JSON null here is passed straight to ProgramAssetTypeEnumAdapter.
                3 -> type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // For example, a response holding only id, title and url leaves type null and throws a
        // NullPointerException here.
        return ProgramAssetsQuery.Video(
            id = id!!,
            title = title!!,
            url = url!!,
            type = type!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ProgramAssetsQuery.Video
    ) {
        // The names are written in the same order as responseNames.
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
