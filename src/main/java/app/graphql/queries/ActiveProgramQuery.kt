/*
 * Declares a GraphQL query with no variables that reads the activeProgram field under videoWorkout
 * and expands it through ProgramFragment. The Apollo runtime sends the text from document(), uses
 * rootField() selections to know which fields to expect, and parses the JSON reply with adapter()
 * into Data, then VideoWorkout, then ActiveProgram. Either VideoWorkout or ActiveProgram can be
 * null in the result.
 */
package app.graphql.queries

import com.apollographql.apollo3.api.obj
import app.graphql.adapter2.VideoWorkoutResponseAdapter
import app.graphql.model.ProgramFragment
import app.model2.QuerySchema
import app.workout.query.ActiveProgramSelections
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class ActiveProgramQuery : Query<ActiveProgramQuery.Data> {
    override fun document(): String = Companion.document()

    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QuerySchema.schema).selections(ActiveProgramSelections.rootFields).build()

    /**
     * obj() wraps VideoWorkoutResponseAdapter so that it reads and writes a JSON object; the
     * adapter has to produce this class's Data.
     */
    override fun adapter(): Adapter<Data> =
        VideoWorkoutResponseAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The query takes no variables.
    }

    override fun name(): String {
        return "ActiveProgramQuery"
    }

    data class Data(
        val videoWorkout: VideoWorkout?
    ) : Query.Data

    data class VideoWorkout(
        val activeProgram: ActiveProgram?
    )

    /**
     * The document selects __typename next to the fragment spread, so __typename is always
     * present, and programFragment holds the fields ProgramFragment selects.
     */
    data class ActiveProgram(
        val __typename: String,
        val programFragment: ProgramFragment,
    )

    companion object {
        /**
         * A GraphQL document must define every fragment it spreads, so ProgramFragment and each
         * nested fragment it uses (tags, instructors, filters, lengthWeeks, equipment,
         * latestProgramConfig) appear here; if one is dropped, the document becomes invalid.
         */
        fun document(): String = "query ActiveProgramQuery { videoWorkout { activeProgram { __typename ...ProgramFragment } } }  fragment TagFragment on ProgramTag { name id identifier position icon backgroundColor options { key value } }  fragment InstructorsFragment on ProgramInstructor { id name image position }  fragment FilterFragment on ProgramFilter { id name group }  fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }  fragment EquipmentFragment on Equipment { id name icon thumbnail }  fragment ProgramConfigFragment on ProgramConfig { workoutDaysOfWeek intensity }  fragment ProgramFragment on Program { id name description image type difficulty tags { __typename ...TagFragment } instructors { __typename ...InstructorsFragment } filters { __typename ...FilterFragment } minDaysPerWeek maxDaysPerWeek lengthWeeks { __typename ...LengthWeeksFragment } averageDuration maxDurationSeconds restrictions equipment { __typename ...EquipmentFragment } latestProgramConfig { __typename ...ProgramConfigFragment } }"
    }

    override fun id(): String = "213cf033feb98ec4251cb6668263e316384c57c754529c0f43cc2aa1b8a02a50"

    /**
     * The query holds no state, so any two instances are equal, and hashCode uses the class hash
     * to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other is ActiveProgramQuery

    override fun hashCode(): Int {
        return ActiveProgramQuery::class.hashCode()
    }
}
