package app.graphql.adapter2

import adapters.enums.EnumAdapter2
import app.graphql.queries.WorkoutDetailsByIdQuery
import app.model2.ExerciseGroupType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Adapters
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Maps an exercise group; id and name are required, while type and exercises may be null.
 */
object ExerciseGroupAdapter2 : Adapter<WorkoutDetailsByIdQuery.ExerciseGroup> {
    const val version = 8
    /**
     * The order must match the branch indices used in fromJson.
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
        // Keys can arrive in any order; the loop stops at the first name not in the list.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> id = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                // type is nullable, so a JSON null leaves it null instead of failing in
                // EnumAdapter2.
                2 -> type = Adapters.nullable(EnumAdapter2).fromJson(reader, customScalarAdapters)
                // The exercise list and each element may be null, and every non-null element is
                // parsed by ExerciseAdapter3.
                3 -> exercises = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseAdapter3)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id or name throws; a missing type or exercises stays null.
        return WorkoutDetailsByIdQuery.ExerciseGroup(
            id = id!!,
            name = name!!,
            type = type,
            exercises = exercises
        )
    }

    /**
     * Nulls are written explicitly for type and exercises.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WorkoutDetailsByIdQuery.ExerciseGroup
    ) {
        writer.name("id")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        Adapters.nullable(EnumAdapter2).toJson(writer, customScalarAdapters, value.type)
        writer.name("exercises")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseAdapter3)))).toJson(writer, customScalarAdapters, value.exercises)
    }
}
