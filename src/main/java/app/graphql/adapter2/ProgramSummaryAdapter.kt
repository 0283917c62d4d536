/*
 * Maps a workout summary object of ProgramDetailsQuery to Workout and back. fromJson collects up
 * to ten keys, in any order, into local nullable variables and then builds the Workout. id, name,
 * duration, image, exercisesCount, programId and programTitle are required, while type, difficulty
 * and exerciseGroups may be null. Enum values go through ProgramTypeAdapter and KindEnumAdapter,
 * and each exercise group goes through WorkoutBlockAdapter. toJson writes all ten keys in the
 * order of RESPONSE_NAMES, including explicit nulls.
 */
package app.graphql.adapter2

import app.graphql.queries.ProgramDetailsQuery.Workout
import app.graphql.queries.ProgramDetailsQuery.WorkoutBlock
import adapters.ProgramTypeAdapter
import adapters.enums.KindEnumAdapter
import app.model2.ProgramType
import app.model2.WorkoutDifficulty
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ProgramSummaryAdapter : Adapter<Workout> {
  /**
   * Each name's position is the index selectName returns, so if this list is reordered or
   * extended, the numbered branches below must change with it.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "name", "type", "duration", "image"
      , "exercisesCount", "programId", "programTitle", "difficulty", "exerciseGroups")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Workout {
    var id: Int? = null
    var name: String? = null
    var type: ProgramType? = null
    var duration: Int? = null
    var image: String? = null
    var exercisesCount: Int? = null
    var programId: Int? = null
    var programTitle: String? = null
    var difficulty: WorkoutDifficulty? = null
    var exerciseGroups: List<WorkoutBlock?>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null type into a null ProgramType before ProgramTypeAdapter is
        // reached.
        2 -> type = ProgramTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
        3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> exercisesCount = IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> programId = IntAdapter.fromJson(reader, customScalarAdapters)
        7 -> programTitle = StringAdapter.fromJson(reader, customScalarAdapters)
        // KindEnumAdapter decodes difficulty into a WorkoutDifficulty, and a JSON null stays null.
        8 -> difficulty = KindEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
        // The wrappers compose from the inside out: obj() reads one WorkoutBlock object,
        // nullable() allows null entries, list() reads the JSON array, and the outer nullable()
        // allows the whole field to be null. For example, [{...}, null] gives a two-item list
        // whose second item is null.
        9 -> exerciseGroups = WorkoutBlockAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Each !! throws a NullPointerException when its required key never appeared, and the three
    // optional fields pass through as they are.
    return Workout(
      id = id!!,
      name = name!!,
      type = type,
      duration = duration!!,
      image = image!!,
      exercisesCount = exercisesCount!!,
      programId = programId!!,
      programTitle = programTitle!!,
      difficulty = difficulty,
      exerciseGroups = exerciseGroups
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Workout) {
    writer.name("id")
    IntAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("type")
    ProgramTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
    writer.name("duration")
    IntAdapter.toJson(writer, customScalarAdapters, value.duration)
    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)
    writer.name("exercisesCount")
    IntAdapter.toJson(writer, customScalarAdapters, value.exercisesCount)
    writer.name("programId")
    IntAdapter.toJson(writer, customScalarAdapters, value.programId)
    writer.name("programTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.programTitle)
    writer.name("difficulty")
    KindEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.difficulty)
    writer.name("exerciseGroups")
    // This uses the same wrapper chain as in fromJson, so null entries and a null list are written
    // back in the same shape that was read.
    WorkoutBlockAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.exerciseGroups)
  }
}
