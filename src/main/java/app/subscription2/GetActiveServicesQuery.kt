/*
 * Describes a GraphQL query named GetActiveServices, with no variables, that reads the current
 * user's active subscriptions and paid-access entries. Apollo takes its text, name and id from the
 * companion constants. It decodes the response through the adapter from MeWrapperAdapter into the
 * Data, Me, PaidAccess and ActiveSubscription classes. The root field is built from
 * ActiveServicesSelections against QuerySchema.schema.
 */
package app.subscription2

import api.subscription.adapters.MeWrapperAdapter
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ActiveServicesSelections

class GetActiveServicesQuery() : Query<GetActiveServicesQuery.Data> {

    // The query has no variables to write.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun adapter(): Adapter<Data> = MeWrapperAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QuerySchema.schema
        )
            .selections(ActiveServicesSelections.root)
            .build()

    /**
     * Equality is by exact runtime class only, so all instances are interchangeable and hashCode
     * can return one value for the class.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null) return (other::class.java == GetActiveServicesQuery::class.java)
        return false
    }

    override fun hashCode(): Int = GetActiveServicesQuery::class.hashCode()

    data class Data(
        val me: app.subscription2.GetActiveServicesQuery.Me?,
    ) : Query.Data

    /**
     * paidAccess may be null as a whole as well as per entry, while activeSubscriptions is always
     * a list whose entries may still be null.
     */
    data class Me(
        val activeSubscriptions: List<ActiveSubscription?>,
        val paidAccess: List<PaidAccess?>?,
    )

    data class PaidAccess(
        val accessTo: app.mutation.CustomScalarValue,
        val accessType: app.model2.PaidAccessType,
        val isLifetime: Boolean,
    )

    data class ActiveSubscription(
        val id: Int,
        val givesAccessToDiet: Boolean,
        val givesAccessToVideoWorkouts: Boolean,
        val renewalDate: app.mutation.CustomScalarValue,
        val operator: app.model2.SubscriptionOperator,
        val isTrial: Boolean,
        val isCanceled: Boolean,
    )

    companion object {

        /**
         * Matches the operation name written in QUERY_DOCUMENT, which differs from the class name.
         */
        const val OPERATION_NAME: String = "GetActiveServices"

        val QUERY_DOCUMENT: String
            get() = "query GetActiveServices { me { activeSubscriptions { id givesAccessToDiet givesAccessToVideoWorkouts renewalDate operator isTrial isCanceled } paidAccess { accessTo accessType isLifetime } } }"

        const val OPERATION_ID: String = "342d002216a628a1d8f1452da898de51b697c841fef9d9bc6fc2df328fee11ea"

    }

}
