/*
 * Converts the JSON of a workout entity in the workouts-categories response to and from
 * WorkoutsCategoriesQuery.OnWorkoutEntity. fromJson collects fields into local nullable variables
 * in whatever order their names arrive, then builds the object, requiring five fields and allowing
 * difficulty and restrictions to be null. toJson writes the same seven fields back in a fixed
 * order.
 */
package app.graphql.adapter2

import adapters.enums.IdScalarAdapter
import adapters.enums.KindEnumAdapter
import app.graphql.queries.WorkoutsCategoriesQuery
import app.model2.RestrictionsTypeEnum
import app.model2.WorkoutDifficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ExerciseAdapter : Adapter<WorkoutsCategoriesQuery.OnWorkoutEntity> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WorkoutsCategoriesQuery.OnWorkoutEntity {
        var id: Int? = null
        var name: String? = null
        var duration: Int? = null
        var image: String? = null
        var exercisesCount: Int? = null
        var difficulty: WorkoutDifficulty? = null
        var restrictions: RestrictionsTypeEnum? = null

        // Each pass matches the next field name against RESPONSE_NAMES and dispatches on its
        // index; any other result ends the loop, so fields not seen stay null.
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
            1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
            3 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
            4 -> exercisesCount = IntAdapter.fromJson(reader, customScalarAdapters)
            5 -> difficulty = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
            6 -> restrictions = IdScalarAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The !! checks throw NullPointerException when a required field was absent, e.g. a
        // response without "image" fails here rather than producing a half-filled object.
        return WorkoutsCategoriesQuery.OnWorkoutEntity(
          id = id!!,
          name = name!!,
          duration = duration!!,
          image = image!!,
          exercisesCount = exercisesCount!!,
          difficulty = difficulty,
          restrictions = restrictions
        )
      }

    /**
     * Only name/value pairs are written; opening and closing the surrounding JSON object is left
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: WorkoutsCategoriesQuery.OnWorkoutEntity) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("image")
        StringAdapter.toJson(writer, customScalarAdapters, value.image)

        writer.name("exercisesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.exercisesCount)

        writer.name("difficulty")
        KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)

        writer.name("restrictions")
        IdScalarAdapter.nullable().toJson(writer, customScalarAdapters, value.restrictions)
    }

    /**
     * Positions must stay aligned with the when branches in fromJson: index 5 is read as
     * difficulty, so reordering this list alone would decode values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "name", "duration", "image", "exercisesCount", "difficulty", "restrictions")
}
