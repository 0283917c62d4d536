package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import j2.Adapter
import j2.CustomScalarAdapters
import j2.nullable
import j2.obj
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes the top-level data of VideoWorkoutDetailsQuery, which holds one optional
 * videoWorkout.
 */
object VideoWorkoutAdapter2 : Adapter<VideoWorkoutDetailsQuery.Data> {
    /**
     * "videoWorkout" must stay at index 0 to match its branch in fromJson.
     */
    val responseNames =
        listOf(
            "videoWorkout",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.Data {
        // Stays null when videoWorkout is absent or null, and Data accepts that.
        var _videoWorkout: VideoWorkoutDetailsQuery.VideoWorkout? = null
        while (true) {
            // Any result other than 0 ends the loop.
            when (reader.Y0(responseNames)) {
                0 ->
                    _videoWorkout =
                        WorkoutDetailsResponseAdapter
                            .obj()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                else ->
                    break
            }
        }
        return VideoWorkoutDetailsQuery.Data(
            videoWorkout = _videoWorkout,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoWorkoutDetailsQuery.Data,
    ) {
        writer.i1("videoWorkout")
        // Writes null for a missing workout, through the same wrapped adapter used in fromJson.
        WorkoutDetailsResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
