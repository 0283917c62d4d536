/*
 * Maps the videoWorkout object of VideoWorkoutDetailsQuery between JSON and VideoWorkout. Its
 * single workoutDetails field is handed to ProgramAdapter, wrapped in obj() and nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.VideoWorkoutDetailsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutDetailsResponseAdapter : Adapter<VideoWorkoutDetailsQuery.VideoWorkout> {
    private val RESPONSE_NAMES = listOf(
        "workoutDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.VideoWorkout {
        var workoutDetails: VideoWorkoutDetailsQuery.WorkoutDetails? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null for workoutDetails yields null without calling ProgramAdapter, and
                // obj() reads the braces around the nested object.
                0 -> workoutDetails = ProgramAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // workoutDetails is optional, so a missing key also gives a VideoWorkout with
        // workoutDetails = null.
        return VideoWorkoutDetailsQuery.VideoWorkout(
            workoutDetails = workoutDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.VideoWorkout) {
        writer.name("workoutDetails")
        // Writes an explicit null when workoutDetails is null, which keeps the key present in the
        // output.
        ProgramAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.workoutDetails)
    }
}
