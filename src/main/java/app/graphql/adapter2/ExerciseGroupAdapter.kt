package app.graphql.adapter2

import adapters.enums.EnumAdapter2
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ExerciseGroupType
import j2.Adapter
import j2.Adapters
import j2.CustomScalarAdapters
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes an exercise group: id and name are required, while type and the exercise list
 * may be null.
 */
object ExerciseGroupAdapter : Adapter<VideoWorkoutDetailsQuery.ExerciseGroup> {
    private val RESPONSE_NAMES = listOf(
        "id",
        "name",
        "type",
        "exercises"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoWorkoutDetailsQuery.ExerciseGroup {
        var id: Int? = null
        var name: String? = null
        var type: ExerciseGroupType? = null
        var exercises: List<VideoWorkoutDetailsQuery.Exercise?>? = null
        while (true) {
            // Branch numbers follow the positions in RESPONSE_NAMES, so both must change together.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> type = Adapters.nullable(EnumAdapter2).fromJson(reader, customScalarAdapters)
                // Each element is parsed by ExerciseAdapter2, so one exercise missing a required
                // field fails the whole group.
                3 -> exercises = Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseAdapter2)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing id or name throws here instead of producing a group without them.
        return VideoWorkoutDetailsQuery.ExerciseGroup(
            id = id!!,
            name = name!!,
            type = type,
            exercises = exercises
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.ExerciseGroup) {
        writer.name("id")
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        Adapters.nullable(EnumAdapter2).toJson(writer, customScalarAdapters, value.type)
        writer.name("exercises")
        Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.obj(ExerciseAdapter2)))).toJson(writer, customScalarAdapters, value.exercises)
    }
}
