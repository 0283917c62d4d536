package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Maps a video clip with required data and description and an optional repeat count.
 */
object DataRepeatAdapter : Adapter<VideoWorkoutDetailsQuery.VideoClip> {
    private val RESPONSE_NAMES = listOf(
        "data",
        "repeat",
        "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.VideoClip {
        var data: List<String?>? = null
        var repeat: Int? = null
        var description: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The list itself must be present, but individual entries may be null, e.g. ["a",
                // null] is kept as two entries.
                0 -> data = Adapters.list(Adapters.NullableStringAdapter).fromJson(reader, customScalarAdapters)
                1 -> repeat = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing data or description throws here, and repeat stays null when absent.
        return VideoWorkoutDetailsQuery.VideoClip(
            data = data!!,
            repeat = repeat,
            description = description!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.VideoClip) {
        writer.name("data")
        Adapters.list(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.data)
        writer.name("repeat")
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.repeat)
        writer.name("description")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
}
