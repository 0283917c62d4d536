/*
 * Defines a smaller Apollo GraphQL query for the same programId argument. It fetches only the
 * ProgramFragment fields of the program, with no workouts or alternatives. It follows the same
 * flow as ProgramDetailsQuery: serializeVariables writes programId, document() supplies the text,
 * and the adapter from adapter() fills Data, VideoWorkout and ProgramDetails.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.ProgramQueryVariableAdapter
import app.graphql.adapter2.VideoWorkoutDataAdapter
import app.graphql.model.ProgramFragment
import app.model2.QuerySchema
import app.workout.query.ProgramsSelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Equality and hashing come from programId alone, since it is the only constructor property.
 */
data class ProgramQuery(val programId: Int) : Query<ProgramQuery.Data> {
    override fun adapter() = VideoWorkoutDataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        ProgramQueryVariableAdapter.write(writer, customScalarAdapters, this)

    override fun rootField() = CompiledField.Builder("data", QuerySchema.schema)
        .selections(ProgramsSelections.rootFields).build()

    override fun id() = "a9298f6e5bfcea73944cc6dbb96ca139cbd9c0b227ad7e4bec45d04162e8fdd3"

    override fun document() = Companion.document()

    override fun name() = "ProgramQuery"

    data class Data(val videoWorkout: VideoWorkout?) : Query.Data

    /**
     * Here the program itself is the fragment holder: __typename plus every ProgramFragment field
     * sits in programFragment.
     */
    data class ProgramDetails(
        val __typename: String,
        val programFragment: ProgramFragment
    )

    data class VideoWorkout(val programDetails: ProgramDetails?)

    companion object {
        /**
         * The fragment definitions repeat those in ProgramDetailsQuery's document. A change to
         * ProgramFragment has to be made in both strings and their adapters.
         */
        fun document() = "query ProgramQuery(\$programId: Int!) { videoWorkout { programDetails(programId: \$programId) { __typename ...ProgramFragment } } }  fragment TagFragment on ProgramTag { name id identifier position icon backgroundColor options { key value } }  fragment InstructorsFragment on ProgramInstructor { id name image position }  fragment FilterFragment on ProgramFilter { id name group }  fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }  fragment EquipmentFragment on Equipment { id name icon thumbnail }  fragment ProgramConfigFragment on ProgramConfig { workoutDaysOfWeek intensity }  fragment ProgramFragment on Program { id name description image type difficulty tags { __typename ...TagFragment } instructors { __typename ...InstructorsFragment } filters { __typename ...FilterFragment } minDaysPerWeek maxDaysPerWeek lengthWeeks { __typename ...LengthWeeksFragment } averageDuration maxDurationSeconds restrictions equipment { __typename ...EquipmentFragment } latestProgramConfig { __typename ...ProgramConfigFragment } }"
    }
}
