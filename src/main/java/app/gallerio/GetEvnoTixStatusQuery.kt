/*
 * Follows the same shape as the join-link query but selects only the status of me.live.link for an
 * optional stream id, so its Link class carries no url. Apollo writes the streamId variable
 * through serializeVariables, identifies the operation by document() or the fixed id(), and reads
 * the reply with adapter() into nested Data, Me, Live and Link, where only status is non-null.
 */
package app.gallerio

import app.model2.QuerySchema
import app.model2.StreamStatus
import graphql.adapters.MeAdapter
import graphql.adapters.StatusDataAdapter
import graphql.selections.GetEvnoTixStatusQuerySelections
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * streamId is an Apollo Optional, so Optional.Absent leaves the variable out entirely while a
 * present null sends an explicit null.
 */
data class GetEvnoTixStatusQuery(val streamId: Optional<Int?>) : Query<GetEvnoTixStatusQuery.Data> {

    companion object QueryString {
        fun document(): String = "query GetEvnoTixStatus(\$streamId: Int) { me { live { link(streamId: \$streamId) { status } } } }"
    }

    override fun adapter(): com.apollographql.apollo3.api.Adapter<Data> = MeAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        StatusDataAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", QuerySchema.schema).selections(GetEvnoTixStatusQuerySelections.rootSelections()).build()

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
        val status: StreamStatus
    )

    override fun id(): String  = "0972e91b7d77a6117b5449c3aa8d6dcf014bb6c8ffce9c1d5b9b6cfbccbd0031"

    override fun document(): String  = QueryString.document()

    override fun name(): String  = "GetEvnoTixStatus"
}
