package app.graphql.queries

import app.graphql.adapter2.VideoWorkoutWrapperAdapter
import app.model2.QuerySchema
import app.workout.query.WorkoutDaysQuery
import j2.V_2
import j2.b_2
import j2.d
import j2.n_2
import j2.w_2
import n2.g_2

/**
 * Operation that fetches the workout days of the video workout with no variables.
 */
class WorkoutDatesQuery : V_2<WorkoutDatesQuery.Data> {

    override fun d(): String =
        "d1e758fbe2235cbd5956ae24afd80fdbb70cada867379a5a6cef57921d148552"

    override fun e(): String = QUERY_DOCUMENT

    // The query takes no variables, so nothing is written.
    override fun b(writer: g_2, customScalarAdapters: w_2) {
    }

    override fun a(): b_2<Data> = VideoWorkoutWrapperAdapter.d()

    // Root "data" field of the query type with the workout day selections.
    override fun c(): n_2 {
        val schema = QuerySchema.Schema

        return n_2.a_2(RESPONSE_NAME, schema)
            .e(WorkoutDaysQuery.selections)
            .c()
    }

    companion object {
        private const val OPERATION_NAME: String = "WorkoutDatesQuery"

        /**
         * workoutDays is selected as a scalar list with no subfields, which is why VideoWorkout
         * types it as List<*>.
         */
        val QUERY_DOCUMENT: String = "query WorkoutDatesQuery { videoWorkout { workoutDays } }"

        private const val RESPONSE_NAME: String = "data"
    }

    /**
     * Stateless, so all instances compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean = other is WorkoutDatesQuery

    override fun hashCode(): Int = WorkoutDatesQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class Data(val videoWorkout: VideoWorkout?) : V_2.a_2

    /**
     * Element type is left open; callers must cast each entry themselves.
     */
    data class VideoWorkout(val workoutDays: List<*>?)
}
