/*
 * Decodes and encodes the top-level Data of WorkoutDetailsByIdQuery. Its single field,
 * videoWorkout, is handed to WorkoutDetailsByIdAdapter inside obj() and nullable(), which mirrors
 * how AltVideoWorkoutAdapter treats ProgramDetailsQuery.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.WorkoutDetailsByIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter4 : Adapter<WorkoutDetailsByIdQuery.Data> {
    const val version = 8
    private val responseNames = listOf("videoWorkout")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WorkoutDetailsByIdQuery.Data {
        var videoWorkout: WorkoutDetailsByIdQuery.VideoWorkout? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                // A JSON null, or a response with no videoWorkout, leaves Data.videoWorkout null
                // instead of failing.
                0 -> videoWorkout = WorkoutDetailsByIdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return WorkoutDetailsByIdQuery.Data(
            videoWorkout = videoWorkout
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.Data
    ) {
        writer.name("videoWorkout")
        // The same obj().nullable() chain as in fromJson writes a null videoWorkout as JSON null.
        WorkoutDetailsByIdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }
}
