/*
 * Describes a GraphQL query that asks for a Stripe portal session URL for one subscription, given
 * its id and a return URL. The two constructor values are the query's variables, and
 * serializeVariables hands the query to AnalyticsTracker.toJson. The response is decoded through
 * the adapter from SaleRecordAdapter into the Sale, Stripe and PortalSession chain. Equality and
 * hashing follow both values, so queries with the same arguments match.
 */
package app.subscription2

import api.subscription.adapters.AnalyticsTracker
import api.subscription.adapters.SaleRecordAdapter
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ManageSubscriptionUrlSelections

class GetManageSubscriptionUrlQuery(
    val subscriptionId: Int,
    val returnUrl: String,
) : Query<GetManageSubscriptionUrlQuery.Data> {

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Delegates variable writing by passing the query itself along with the writer and
        // adapters; the document declares $subscriptionId as Int! and $returnUrl as String!.
        AnalyticsTracker.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = SaleRecordAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QuerySchema.schema
        )
            .selections(ManageSubscriptionUrlSelections.root)
            .build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetManageSubscriptionUrlQuery) return false

        if (subscriptionId != other.subscriptionId) return false
        if (returnUrl != other.returnUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = subscriptionId.hashCode()
        // Uses the usual 31-multiplier combination: for subscriptionId 5 the result starts at 5,
        // then becomes 31*5 plus returnUrl.hashCode().
        result = 31 * result + returnUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetManageSubscriptionUrlQuery(subscriptionId=$subscriptionId, returnUrl=$returnUrl)"
    }

    /**
     * Each level from sale down to portalSession may be null, so a caller reaches url only after
     * three null checks, and url itself is non-null.
     */
    data class Data(
        val sale: app.subscription2.GetManageSubscriptionUrlQuery.Sale?,
    ) : Query.Data

    data class Sale(
        val stripe: app.subscription2.GetManageSubscriptionUrlQuery.Stripe?,
    )

    data class Stripe(
        val portalSession: app.subscription2.GetManageSubscriptionUrlQuery.PortalSession?,
    )

    data class PortalSession(
        val url: String,
    )

    companion object {

        const val OPERATION_NAME: String = "GetManageSubscriptionUrl"

        /**
         * ${'$'} inserts a literal dollar sign, since a bare $ followed by a name would start a
         * Kotlin string template.
         */
        val QUERY_DOCUMENT: String
            get() = "query GetManageSubscriptionUrl(${'$'}subscriptionId: Int!, ${'$'}returnUrl: String!) { sale { stripe { portalSession(subscriptionId: ${'$'}subscriptionId, returnUrl: ${'$'}returnUrl) { url } } } }"

        const val OPERATION_ID: String = "ff2f507c5597ad02786cc003e091dbf9b6a88fef3539fef2704d651ae0061f18"

    }

}
