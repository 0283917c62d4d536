/*
 * Describes a GraphQL query that, for an optional stream id, fetches the link url and stream
 * status under me.live.link. It supplies Apollo with the query text, a fixed identifier, a
 * variable writer, a response adapter and a selection tree. Apollo calls serializeVariables to
 * send streamId and decodes the reply through adapter() into the nested Data, Me, Live and Link
 * classes. Every level is nullable except the link's status.
 */
package app.gallerio

import app.model2.QuerySchema
import app.model2.StreamStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import graphql.adapters.DataAdapter
import graphql.adapters.JoinDataAdapter
import graphql.selections.GetEvnoTixJoinLinkQuerySelections
import com.apollographql.apollo3.api.json.JsonWriter

data class GetEvnoTixJoinLinkQuery(val streamId: Optional<Int?>) : Query<GetEvnoTixJoinLinkQuery.Data> {

    companion object QueryString {
        /**
         * The dollar signs are escaped so Kotlin keeps $streamId literal in the query text instead
         * of interpolating it.
         */
        fun document(): String = "query GetEvnoTixJoinLink(\$streamId: Int) { me { live { link(streamId: \$streamId) { url status } } } }"
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        JoinDataAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema).selections(GetEvnoTixJoinLinkQuerySelections.rootSelections()).build()

    data class Data (
        val me: Me?
    ) : Query.Data

    data class Me (
        val live: Live?
    )

    data class Live (
        val link: Link?
    )

    data class Link (
        val url: String?,
        val status: StreamStatus
    )

    override fun id(): String  = "8deac7c339ed54e3ba98fc14a847e2ea2eebea2d38cf0f58f3138a8088fefc5e"

    override fun document(): String  = QueryString.document()

    override fun name(): String  = "GetEvnoTixJoinLink"
}
