/*
 * Converts WorkoutDatesQuery.VideoWorkout to and from an object with a single workoutDays field, a
 * list of date custom scalars. Both directions build the same wrapper stack around the adapter
 * that customScalarAdapters holds for DateScalarType.dateType. How each date is decoded and
 * encoded therefore depends on what the caller registered.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import app.graphql.queries.WorkoutDatesQuery
import app.model2.DateScalarType
import app.mutation.CustomScalarValue
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WorkoutDaysAdapter : Adapter<WorkoutDatesQuery.VideoWorkout> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutDatesQuery.VideoWorkout {
        var __workoutDays: List<CustomScalarValue?>? = null
        while (true) {
            when (reader.selectName(ROOT_FIELD_NAMES)) {
                // The inner nullable() allows null entries, list() reads the array and the outer
                // nullable() allows a null array. A null value gives null, and [d, null] gives a
                // two-item list ending in null.
                0 -> __workoutDays = (((customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable()).list()).nullable().fromJson(
                    reader, customScalarAdapters)
                else ->  break
            }
        }
        return WorkoutDatesQuery.VideoWorkout(
            workoutDays = __workoutDays,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WorkoutDatesQuery.VideoWorkout) {
        // Writes with the same lookup and wrappers as fromJson, so a null list or null entries
        // come out as JSON null.
        writer.name("workoutDays")
        (((customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType)).nullable()).list()).nullable().toJson(writer, customScalarAdapters, value.workoutDays as List<CustomScalarValue?>?)
    }

    private val ROOT_FIELD_NAMES: List<String> = listOf("workoutDays")
}
