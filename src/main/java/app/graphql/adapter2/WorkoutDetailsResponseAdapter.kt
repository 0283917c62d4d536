package app.graphql.adapter2

import app.graphql.queries.VideoWorkoutDetailsQuery
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Wraps the workout details object, which may be null or absent without failing the parse.
 */
object WorkoutDetailsResponseAdapter : Adapter<VideoWorkoutDetailsQuery.VideoWorkout> {
    private val RESPONSE_NAMES = listOf(
        "workoutDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.VideoWorkout {
        var workoutDetails: VideoWorkoutDetailsQuery.WorkoutDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // An absent key and an explicit null both leave workoutDetails as null.
                0 -> workoutDetails = Adapters.nullable(Adapters.obj(ProgramAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return VideoWorkoutDetailsQuery.VideoWorkout(
            workoutDetails = workoutDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.VideoWorkout) {
        writer.name("workoutDetails")
        Adapters.nullable(Adapters.obj(ProgramAdapter)).toJson(writer, customScalarAdapters, value.workoutDetails)
    }
}
