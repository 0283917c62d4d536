/*
 * Describes a GraphQL query with no variables that reads the current user's diet and video-workout
 * access, active subscriptions and a subscription summary. The Apollo runtime takes the operation
 * text, name and id from the companion constants. It parses the response through the adapter built
 * from MeAdapter into the nested Data classes. rootField ties ActiveProductsSelections to
 * QuerySchema.schema under a root field named "data". Any two instances compare equal, since the
 * query carries no state.
 */
package app.subscription2

import api.subscription.adapters.MeAdapter
import app.model2.QuerySchema
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import selections.ActiveProductsSelections

class GetActiveProductsQuery() : Query<GetActiveProductsQuery.Data> {

    // The query has no variables to write.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = Companion.QUERY_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * obj() wraps MeAdapter as an object adapter for the whole Data response.
     */
    override fun adapter(): Adapter<Data> = MeAdapter.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
            "data",
            QuerySchema.schema
        )
            .selections(ActiveProductsSelections.root)
            .build()

    /**
     * Equality depends only on the exact runtime class, so every GetActiveProductsQuery equals
     * every other, while a subclass instance would not match because the classes are compared
     * exactly.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null) return (other::class.java == GetActiveProductsQuery::class.java)
        return false
    }

    /**
     * Hashes the class object, so all equal instances share one hash, as equals requires.
     */
    override fun hashCode(): Int = GetActiveProductsQuery::class.hashCode()

    data class Data(
        val me: app.subscription2.GetActiveProductsQuery.Me?,
    ) : Query.Data

    /**
     * activeSubscriptions itself is never null, though its entries may be, while diet,
     * videoWorkout and subscription may each be absent.
     */
    data class Me(
        val diet: app.subscription2.GetActiveProductsQuery.Diet?,
        val videoWorkout: app.subscription2.GetActiveProductsQuery.VideoWorkout?,
        val activeSubscriptions: List<ActiveSubscription?>,
        val subscription: Subscription?,
    )

    data class Diet(
        val accessTo: app.mutation.CustomScalarValue?,
        val lifetimeAccess: Boolean,
    )

    data class VideoWorkout(
        val accessTo: app.mutation.CustomScalarValue?,
        val lifetimeAccess: Boolean,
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

    data class Subscription(
        val hasAccess: Boolean?,
        val hasWorkoutAccess: Boolean?,
        val subscriptionType: String?,
    )

    companion object {

        const val OPERATION_NAME: String = "GetActiveProductsQuery"

        val QUERY_DOCUMENT: String
            get() = "query GetActiveProductsQuery { me { diet { accessTo lifetimeAccess } videoWorkout { accessTo lifetimeAccess } activeSubscriptions { id givesAccessToDiet givesAccessToVideoWorkouts renewalDate operator isTrial isCanceled } subscription { hasAccess hasWorkoutAccess subscriptionType } } }"

        const val OPERATION_ID: String = "3ca5246a8968022eb08a9018596d1989d531bae1cdf95aa836de27bdf861295b"

    }

}
