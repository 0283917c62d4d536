/*
 * Maps the top-level data of the video workout details query, one nullable videoWorkout object, to
 * and from VideoWorkoutDetailsQuery.Data. It passes the object's contents to
 * WorkoutDetailsResponseAdapter.
 */
package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter2 : Adapter<VideoWorkoutDetailsQuery.Data> {
    val responseNames =
        listOf(
            "videoWorkout",
        )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): VideoWorkoutDetailsQuery.Data {
        var _videoWorkout: VideoWorkoutDetailsQuery.VideoWorkout? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // obj() consumes the opening and closing braces around
                // WorkoutDetailsResponseAdapter's fields. nullable() turns a JSON null into a null
                // videoWorkout, and a missing key also leaves it null.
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
        writer.name("videoWorkout")
        // Mirrors fromJson, writing JSON null when videoWorkout is null.
        WorkoutDetailsResponseAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
