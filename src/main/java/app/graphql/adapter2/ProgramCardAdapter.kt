/*
 * Converts an equipment entry of the video workout details query between JSON and
 * VideoWorkoutDetailsQuery.Equipment, where all four fields are required. Like the other field
 * adapters here, it handles only the names and values inside an object whose braces the caller
 * manages.
 */
package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProgramCardAdapter : Adapter<VideoWorkoutDetailsQuery.Equipment> {
    val responseNames =
        listOf(
            "id",
            "name",
            "icon",
            "thumbnail",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.Equipment {
        // These start null only so that absence can be detected; the loop must set each one before
        // the !! checks at construction.
        var _id: Int? = null
        var _name: String? = null
        var _icon: String? = null
        var _thumbnail: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _thumbnail = StringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // A key missing from the response leaves its variable null, and the !! throws
        // NullPointerException. An incomplete equipment object therefore fails the whole parse
        // instead of yielding partial data; for example, an entry with id, name and icon but no
        // thumbnail is rejected.
        return VideoWorkoutDetailsQuery.Equipment(
            id = _id!!,
            name = _name!!,
            icon = _icon!!,
            thumbnail = _thumbnail!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoWorkoutDetailsQuery.Equipment,
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("icon")
        StringAdapter.toJson(writer, customScalarAdapters, value.icon)
        writer.name("thumbnail")
        StringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
}
