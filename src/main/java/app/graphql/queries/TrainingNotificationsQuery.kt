package app.graphql.queries

import app.graphql.adapter2.MeAdapter2
import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import app.workout.query.PullNotificationsSelections
import j2.V_2
import j2.b_2
import j2.d
import j2.n_2
import j2.w_2
import n2.g_2

/**
 * Generated-style operation that pulls the current user's notifications with a fixed program_list
 * source; it has no variables.
 */
class TrainingNotificationsQuery : V_2<TrainingNotificationsQuery.Data> {

    override fun d(): String =
        "5ae542ed28d4c35ef623736b9c211d8d98f46b30a7cba3b1f3279b83de93e164"

    override fun e(): String = QUERY_DOCUMENT

    // The query takes no variables, so nothing is written.
    override fun b(
        writer: g_2,
        customScalarAdapters: w_2
    ) {
    }

    override fun a(): b_2<Data> = MeAdapter2.d()

    // Root "data" field of the query type with the notification selections.
    override fun c(): n_2 {
        val schema = QuerySchema.Schema

        return n_2.a_2(RESPONSE_NAME, schema)
            .e(PullNotificationsSelections.rootFields)
            .c()
    }

    companion object {
        const val OPERATION_NAME: String = "TrainingNotificationsQuery"

        /**
         * Each inline fragment maps to one On* field of PullNotification, so adding a type here
         * needs a matching field there.
         */
        val QUERY_DOCUMENT: String = "query TrainingNotificationsQuery { me { pullNotifications(source: program_list) { __typename ... on SimpleText { id programId text } ... on JoinProgram { id programId text description } ... on Timer { id programId deadline text } } } }"

        const val RESPONSE_NAME: String = "data"
    }

    /**
     * Instances carry no state, so any two are equal and share one hash.
     */
    override fun equals(other: Any?): Boolean = other is TrainingNotificationsQuery

    override fun hashCode(): Int = TrainingNotificationsQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class Data(val me: Me?) : V_2.a_2

    data class Me(val pullNotifications: List<PullNotification?>?)

    data class OnJoinProgram(
        val id: Int?,
        val programId: Int?,
        val text: String?,
        val description: String?
    )

    data class OnSimpleText(
        val id: Int?,
        val programId: Int?,
        val text: String?
    )

    data class OnTimer(
        val id: Int?,
        val programId: Int?,
        val deadline: CustomScalarValue?,
        val text: String?
    )

    /**
     * __typename is the only non-null field; at most the fragment matching it is expected to be
     * filled, the others left null.
     */
    data class PullNotification(
        val __typename: String,
        val onSimpleText: OnSimpleText?,
        val onJoinProgram: OnJoinProgram?,
        val onTimer: OnTimer?
    )
}
