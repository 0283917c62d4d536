/*
 * Maps WorkoutDatesQuery.Data, whose only field, videoWorkout, is an object decoded by
 * WorkoutDaysAdapter into its workoutDays list. obj() opens and closes that nested object around
 * WorkoutDaysAdapter, and nullable() accepts a JSON null for it.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import app.graphql.queries.WorkoutDatesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoWorkoutWrapperAdapter : Adapter<WorkoutDatesQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDatesQuery.Data = run {
        var __videoWorkout: WorkoutDatesQuery.VideoWorkout? = null
        while (true) {
            // Reading stops when selectName returns anything but 0. A missing videoWorkout leaves
            // Data.videoWorkout null, and toJson then writes an explicit null under the same name.
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                0 -> __videoWorkout = WorkoutDaysAdapter.obj().nullable()
                    .fromJson(reader, customScalarAdapters)
                else ->  break
            }
        }
        WorkoutDatesQuery.Data(
            videoWorkout = __videoWorkout,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDatesQuery.Data) {
        writer.name("videoWorkout")
        WorkoutDaysAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
    }


    private val ROOT_FIELD_NAMES: List<String> = listOf("videoWorkout")
}
