/*
 * Reads and writes ProgramAssetsQuery.Data, whose single videoWorkout field goes to
 * ProgramDetailsAdapter wrapped in obj() and nullable(). This adapter opens no object itself, so
 * the reader must already be inside the data object when fromJson is called.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.ProgramAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutAdapter3 : Adapter<ProgramAssetsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProgramAssetsQuery.Data = run {
        var __videoWorkout: ProgramAssetsQuery.VideoWorkout? = null
        while (true) {
            // Any result other than 0 breaks the loop, so a missing or null videoWorkout yields
            // Data with videoWorkout null. run makes the constructor call the function's value.
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                0 -> __videoWorkout = ProgramDetailsAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }
        ProgramAssetsQuery.Data(
            videoWorkout = __videoWorkout,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProgramAssetsQuery.Data) {
        writer.name("videoWorkout")
        ProgramDetailsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }


    private val ROOT_FIELD_NAMES: List<String> = listOf("videoWorkout")
}
