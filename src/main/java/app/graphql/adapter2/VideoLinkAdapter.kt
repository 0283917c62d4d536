/*
 * Converts an exercise audio entry of the video workout details query between JSON and
 * VideoWorkoutDetailsQuery.ExerciseAudio, with url, start and type all required. The type value is
 * decoded through ZoneEnumAdapter into an AudioTypeEnum and encoded back through the same adapter.
 */
package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import adapters.enums.ZoneEnumAdapter
import app.model2.AudioTypeEnum
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoLinkAdapter : Adapter<VideoWorkoutDetailsQuery.ExerciseAudio> {
    val responseNames =
        listOf(
            "url",
            "start",
            "type",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.ExerciseAudio {
        var _url: String? = null
        var _start: Int? = null
        var _type: AudioTypeEnum? = null
        // Fields may arrive in any order, since each is matched by name, not by position.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _start = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _type = ZoneEnumAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        // If any of the three keys is missing, its variable stays null and the !! throws
        // NullPointerException, rejecting the whole entry. For example, an object with url and
        // type but no start fails here.
        return VideoWorkoutDetailsQuery.ExerciseAudio(
            url = _url!!,
            start = _start!!,
            type = _type!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoWorkoutDetailsQuery.ExerciseAudio,
    ) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("start")
        IntAdapter.toJson(writer, customScalarAdapters, value.start)
        writer.name("type")
        ZoneEnumAdapter.toJson(writer, customScalarAdapters, value.type)
    }
}
