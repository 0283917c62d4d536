/*
 * Maps the teaser video of the workout details response between JSON and
 * VideoWorkoutDetailsQuery.Teaser. fromJson gathers name, description, videoUrl, thumbnailUrl and
 * duration in any order, then builds the Teaser; thumbnailUrl is the only field allowed to be
 * absent or null. toJson writes the five keys in list order into an object that is already open.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoAdapter2 : Adapter<VideoWorkoutDetailsQuery.Teaser> {
    private val RESPONSE_NAMES = listOf(
        "name",
        "description",
        "videoUrl",
        "thumbnailUrl",
        "duration"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.Teaser {
        var name: String? = null
        var description: String? = null
        var videoUrl: String? = null
        var thumbnailUrl: String? = null
        var duration: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> videoUrl = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, unlike StringAdapter on the
                // other string keys.
                3 -> thumbnailUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, a teaser with no thumbnailUrl key decodes with thumbnailUrl = null, while
        // one that lacks duration throws at duration!!.
        return VideoWorkoutDetailsQuery.Teaser(
            name = name!!,
            description = description!!,
            videoUrl = videoUrl!!,
            thumbnailUrl = thumbnailUrl,
            duration = duration!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.Teaser) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("videoUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("thumbnailUrl")
        // A null thumbnailUrl is written as an explicit JSON null, so the key always appears in
        // the output.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}
