package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps a teaser object. thumbnailUrl is the only field that may be null or absent.
 */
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
            // Each branch number is the position of the name in RESPONSE_NAMES, so keep both lists
            // aligned.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> videoUrl = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableStringAdapter accepts a JSON null here, while the other string fields
                // use StringAdapter and expect a value.
                3 -> thumbnailUrl = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> duration = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Missing name, description, videoUrl or duration makes !! throw. A missing thumbnailUrl
        // simply stays null.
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
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("videoUrl")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.videoUrl)
        writer.name("thumbnailUrl")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnailUrl)
        writer.name("duration")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    }
}
