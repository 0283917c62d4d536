/*
 * Maps an exercise group of the workout details response between JSON and
 * VideoWorkoutDetailsQuery.ExerciseGroup, handing each member exercise to ExerciseAdapter2.
 * fromJson collects id, name, type and exercises in whatever order they appear, then requires id
 * and name. toJson writes the four keys into an object its caller has opened.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.IntAdapter
import adapters.ExerciseGroupTypeAdapter
import app.graphql.queries.VideoWorkoutDetailsQuery
import app.model2.ExerciseGroupType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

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
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                // type is optional: a JSON null or a missing key leaves it null, and only non-null
                // values reach ExerciseGroupTypeAdapter.
                2 -> type = ExerciseGroupTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                // ExerciseAdapter2 reads each array element as a full object through obj(). A null
                // element stays null in the list, and a null or missing array leaves exercises
                // null; for example [null, {...}] gives two entries, the first null.
                3 -> exercises = ExerciseAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A failure inside a nested exercise, such as a missing required exercise field, has
        // already thrown while exercises was decoded; here only id and name are checked.
        return VideoWorkoutDetailsQuery.ExerciseGroup(
            id = id!!,
            name = name!!,
            type = type,
            exercises = exercises
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoWorkoutDetailsQuery.ExerciseGroup) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        ExerciseGroupTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("exercises")
        ExerciseAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exercises)
    }
}
