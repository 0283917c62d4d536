/*
 * Converts one asset of the video workout details query between JSON and
 * VideoWorkoutDetailsQuery.Audio2, with id, title, url and type all required. The type value goes
 * through ProgramAssetTypeEnumAdapter into a ProgramAssetTypeEnum. Only names and values are
 * handled here, within an object the caller opens and closes.
 */
package app.graphql.adapter2

import adapters.ProgramAssetTypeEnumAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ProgramAssetTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutVideoAdapter : Adapter<VideoWorkoutDetailsQuery.Audio2> {
    /**
     * Indices 0 to 3 of this list are the branch numbers in fromJson, so reordering names without
     * their branches would put values into the wrong fields.
     */
    val responseNames =
        listOf(
            "id",
            "title",
            "url",
            "type",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.Audio2 {
        var _id: Int? = null
        var _title: String? = null
        var _url: String? = null
        var _type: ProgramAssetTypeEnum? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _type = ProgramAssetTypeEnumAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // A missing key leaves its variable null and the matching !! throws NullPointerException.
        // An asset without, say, title is rejected rather than built with a default.
        return VideoWorkoutDetailsQuery.Audio2(
            id = _id!!,
            title = _title!!,
            url = _url!!,
            type = _type!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoWorkoutDetailsQuery.Audio2,
    ) {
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
