/*
 * Describes a variable-free Apollo query that asks for the current user's pull notifications from
 * the program_list source and holds the parsed result in nested data classes. The operation is
 * identified by id(), document() and name(). adapter() turns the response JSON into Data, while
 * rootField() pairs the schema with a shared selection tree for the same fields. Data, Me and
 * PullNotification follow the shape of the query text, with one class per inline fragment.
 */
package app.graphql.queries

import app.graphql.adapter2.MeAdapter2
import app.model2.QuerySchema
import app.mutation.CustomScalarValue
import app.workout.query.PullNotificationsSelections
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class TrainingNotificationsQuery : Query<TrainingNotificationsQuery.Data> {

    override fun id(): String =
        "5ae542ed28d4c35ef623736b9c211d8d98f46b30a7cba3b1f3279b83de93e164"

    override fun document(): String = QUERY_DOCUMENT

    /**
     * The query declares no variables, so nothing is written.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun adapter(): Adapter<Data> = MeAdapter2.obj()

    // Root "data" field of the query type with the notification selections.
    override fun rootField(): CompiledField {
        val schema = QuerySchema.schema

        return CompiledField.Builder(RESPONSE_NAME, schema)
            .selections(PullNotificationsSelections.rootFields)
            .build()
    }

    companion object {
        const val OPERATION_NAME: String = "TrainingNotificationsQuery"

        val QUERY_DOCUMENT: String = "query TrainingNotificationsQuery { me { pullNotifications(source: program_list) { __typename ... on SimpleText { id programId text } ... on JoinProgram { id programId text description } ... on Timer { id programId deadline text } } } }"

        const val RESPONSE_NAME: String = "data"
    }

    /**
     * Instances carry no state, so any two compare equal, and hashCode derives from the class
     * alone to stay consistent with that.
     */
    override fun equals(other: Any?): Boolean = other is TrainingNotificationsQuery

    override fun hashCode(): Int = TrainingNotificationsQuery::class.hashCode()

    override fun name(): String = OPERATION_NAME

    data class Data(val me: Me?) : Query.Data

    data class Me(val pullNotifications: List<PullNotification>?)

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
     * __typename is non-null because the query always selects it; the three on* fields mirror the
     * SimpleText, JoinProgram and Timer fragments in QUERY_DOCUMENT.
     */
    data class PullNotification(
        val __typename: String,
        val onSimpleText: OnSimpleText?,
        val onJoinProgram: OnJoinProgram?,
        val onTimer: OnTimer?
    )
}
