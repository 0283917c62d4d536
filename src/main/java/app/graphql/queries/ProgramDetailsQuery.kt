/*
 * Defines an Apollo GraphQL query that loads one program by its numeric programId. It fetches the
 * program's minimum days per week and difficulty, its workouts down to exercise groups, exercises
 * and equipment, and an easier and a harder alternative program. Apollo calls serializeVariables
 * to write programId, sends the document() text, and parses the reply through the adapter from
 * adapter() into the nested classes from Data down to Equipment. rootField() exposes the same
 * field tree as compiled selections, so the selections, the adapter and the document must agree
 * field by field.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.AltVideoWorkoutAdapter
import app.graphql.adapter2.ProgramDetailsQueryVariableAdapter
import app.graphql.model.ProgramFragment
import app.model2.Difficulty
import app.model2.ExerciseGroupType
import app.model2.ExerciseTypeEnum
import app.model2.ProgramType
import app.model2.QuerySchema
import app.model2.WorkoutDifficulty
import app.workout.query.ProgramDetailsSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * As a data class, two queries with the same programId compare equal.
 */
data class ProgramDetailsQuery(val programId: Int) : Query<ProgramDetailsQuery.Data> {
    /**
     * obj() wraps the adapter as an object adapter. The wrapped adapter must build Data from
     * exactly the fields listed in document().
     */
    override fun adapter() = AltVideoWorkoutAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ProgramDetailsQueryVariableAdapter.write(writer, customScalarAdapters, this)

    /**
     * The compiled selections are a second description of the document's fields under the root
     * "data" field. Adding a field to document() without adding it here leaves the two out of
     * step.
     */
    override fun rootField() = CompiledField.Builder("data", QuerySchema.schema)
        .selections(ProgramDetailsSelections.rootFields).build()

    override fun id() = "0a5ff2d49e72aa84615215428576bfbe4d7cee58898f6367afe2fd91718f01d7"

    override fun document() = Companion.document()

    override fun name() = "ProgramDetailsQuery"
    
    /**
     * Holds the alternativeEasierProgram selection, which asks for __typename and spreads
     * ProgramFragment. The type name and the fragment's fields arrive together in one object.
     */
    data class AlternativeEasierProgram(
        val __typename: String,
        val programFragment: ProgramFragment
    )

    data class AlternativeHarderProgram(
        val __typename: String,
        val programFragment: ProgramFragment
    )

    /**
     * videoWorkout, programDetails and most nested lists are nullable, so every level needs a null
     * check before use.
     */
    data class Data(val videoWorkout: VideoWorkout?) : Query.Data

    data class Equipment(
        val id: Int,
        val name: String,
        val icon: String,
        val thumbnail: String
    )

    /**
     * previewVideo is kept as an untyped List<Any>, so callers must cast its elements themselves.
     */
    data class Exercise(
        val id: Int,
        val uniqueId: String,
        val name: String,
        val type: ExerciseTypeEnum?,
        val description: String,
        val image: String,
        val previewDuration: Int,
        val duration: Int,
        val previewVideo: List<Any>?,
        val energyExpenditure: Int,
        val equipment: List<Equipment>?
    )

    data class WorkoutBlock(
        val id: Int,
        val name: String,
        val type: ExerciseGroupType?,
        val repeatCounter: Int?,
        val exercises: List<Exercise>?
    )

    data class ProgramDetails(
        val minDaysPerWeek: Int,
        val difficulty: Difficulty?,
        val workouts: List<Workout>?,
        val alternativeEasierProgram: AlternativeEasierProgram?,
        val alternativeHarderProgram: AlternativeHarderProgram?
    )

    data class VideoWorkout(val programDetails: ProgramDetails?)

    /**
     * exerciseGroups may be null as a whole and may also hold null entries, for example [null,
     * block], so consumers must skip nulls inside the list.
     */
    data class Workout(
        val id: Int,
        val name: String,
        val type: ProgramType?,
        val duration: Int,
        val image: String,
        val exercisesCount: Int,
        val programId: Int,
        val programTitle: String,
        val difficulty: WorkoutDifficulty?,
        val exerciseGroups: List<WorkoutBlock?>?
    )

    companion object {
        /**
         * The \$ escapes keep a literal $programId in the GraphQL text instead of a Kotlin
         * template. Every fragment that ProgramFragment uses, directly or through nested spreads,
         * is appended after the operation so the document is complete.
         */
        fun document() = "query ProgramDetailsQuery(\$programId: Int!) { videoWorkout { programDetails(programId: \$programId) { minDaysPerWeek difficulty workouts { id name type duration image exercisesCount programId programTitle difficulty exerciseGroups { id name type repeatCounter exercises { id uniqueId name type description image previewDuration duration previewVideo energyExpenditure equipment { id name icon thumbnail } } } } alternativeEasierProgram { __typename ...ProgramFragment } alternativeHarderProgram { __typename ...ProgramFragment } } } }  fragment TagFragment on ProgramTag { name id identifier position icon backgroundColor options { key value } }  fragment InstructorsFragment on ProgramInstructor { id name image position }  fragment FilterFragment on ProgramFilter { id name group }  fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }  fragment EquipmentFragment on Equipment { id name icon thumbnail }  fragment ProgramConfigFragment on ProgramConfig { workoutDaysOfWeek intensity }  fragment ProgramFragment on Program { id name description image type difficulty tags { __typename ...TagFragment } instructors { __typename ...InstructorsFragment } filters { __typename ...FilterFragment } minDaysPerWeek maxDaysPerWeek lengthWeeks { __typename ...LengthWeeksFragment } averageDuration maxDurationSeconds restrictions equipment { __typename ...EquipmentFragment } latestProgramConfig { __typename ...ProgramConfigFragment } }"
    }
}
