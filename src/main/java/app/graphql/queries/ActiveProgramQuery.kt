package app.graphql.queries

import app.graphql.adapter2.VideoWorkoutResponseAdapter
import app.graphql.model.ProgramFragment
import app.model2.QuerySchema
import app.workout.query.ActiveProgramSelections
import j2.V_2
import j2.b_2
import j2.d_2
import j2.n_2
import j2.w_2
import n2.g_2

class ActiveProgramQuery : V_2<ActiveProgramQuery.Data> {
    override fun e(): String = document()

    override fun c(): n_2 =
        n_2.a_2("data", QuerySchema.schema).e(ActiveProgramSelections.rootFields).c()

    override fun a(): b_2<Data> =
        d_2.d(VideoWorkoutResponseAdapter, false, 1, null)

    /**
     * With no variables, nothing is written, which keeps every instance's request identical.
     */
    override fun b(writer: g_2, customScalarAdapters: w_2) {
        // The query takes no variables.
    }

    override fun name(): String {
        return "ActiveProgramQuery"
    }

    data class Data(
        val videoWorkout: VideoWorkout?
    ) : V_2.a_2

    data class VideoWorkout(
        val activeProgram: ActiveProgram?
    )

    /**
     * __typename is selected alongside the fragment, as the document requires for each fragment
     * spread.
     */
    data class ActiveProgram(
        val __typename: String,
        val programFragment: ProgramFragment,
    )

    companion object {
        /**
         * The text must list every fragment that ProgramFragment pulls in, directly or nested, or
         * the server rejects the query.
         */
        fun document(): String = "query ActiveProgramQuery { videoWorkout { activeProgram { __typename ...ProgramFragment } } }  fragment TagFragment on ProgramTag { name id identifier position icon backgroundColor options { key value } }  fragment InstructorsFragment on ProgramInstructor { id name image position }  fragment FilterFragment on ProgramFilter { id name group }  fragment LengthWeeksFragment on ProgramLength { minProgramLengthWeeks maxProgramLengthWeeks }  fragment EquipmentFragment on Equipment { id name icon thumbnail }  fragment ProgramConfigFragment on ProgramConfig { workoutDaysOfWeek intensity }  fragment ProgramFragment on Program { id name description image type difficulty tags { __typename ...TagFragment } instructors { __typename ...InstructorsFragment } filters { __typename ...FilterFragment } minDaysPerWeek maxDaysPerWeek lengthWeeks { __typename ...LengthWeeksFragment } averageDuration maxDurationSeconds restrictions equipment { __typename ...EquipmentFragment } latestProgramConfig { __typename ...ProgramConfigFragment } }"
    }

    /**
     * This hash is tied to the exact document text, so it must change whenever document() changes.
     */
    override fun d(): String = "213cf033feb98ec4251cb6668263e316384c57c754529c0f43cc2aa1b8a02a50"

    /**
     * The class has no state, so any two instances count as equal and share one hash code.
     */
    override fun equals(other: Any?): Boolean =
        other is ActiveProgramQuery

    override fun hashCode(): Int {
        return ActiveProgramQuery::class.hashCode()
    }
}
