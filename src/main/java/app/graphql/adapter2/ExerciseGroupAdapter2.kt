/*
 * Converts a group of exercises between JSON and WorkoutDetailsByIdQuery.ExerciseGroup. id and
 * name are required, while type and the exercises list may be null. Each exercise object goes to
 * ExerciseAdapter3, so a missing required field inside any one exercise makes decoding of the
 * whole group fail.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ExerciseGroupTypeAdapter
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.ExerciseGroupType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExerciseGroupAdapter2 : Adapter<WorkoutDetailsByIdQuery.ExerciseGroup> {
    const val version = 8
    /**
     * These indexes 0 to 3 match the cases in fromJson, and toJson writes the names in the same
     * order.
     */
    private val responseNames = listOf("id", "name", "type", "exercises")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): WorkoutDetailsByIdQuery.ExerciseGroup {
        var id: Int? = null
        var name: String? = null
        var type: ExerciseGroupType? = null
        var exercises: List<WorkoutDetailsByIdQuery.Exercise?>? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is nullable, so a JSON null leaves it null instead of failing in
                // ExerciseGroupTypeAdapter.
                2 -> type = ExerciseGroupTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // ExerciseAdapter3 runs inside obj(), which consumes each element's braces. A null
                // element stays null in the list.
                3 -> exercises = ExerciseAdapter3.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only id and name are checked here. A group with no exercises field gets exercises set to
        // null, not an empty list.
        return WorkoutDetailsByIdQuery.ExerciseGroup(
            id = id!!,
            name = name!!,
            type = type,
            exercises = exercises
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.ExerciseGroup
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // A null type is written as JSON null rather than omitted, which mirrors how fromJson
        // accepts it.
        ExerciseGroupTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("exercises")
        ExerciseAdapter3.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exercises)
    }
}
