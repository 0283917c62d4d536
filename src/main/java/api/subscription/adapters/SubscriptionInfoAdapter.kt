/*
 * Converts one entry of the activeSubscriptions list in the active-products query to and from
 * GetActiveProductsQuery.ActiveSubscription. All seven fields are required. Plain values go
 * through Apollo's Int and Boolean adapters, renewalDate goes through the custom scalar adapter
 * registered for DateScalarType.dateType, and operator goes through LevelEnumAdapter, which yields
 * a SubscriptionOperator. SubscriptionDataAdapter wraps this adapter with obj() and list(), so
 * each call here handles a single object without its braces.
 */
package api.subscription.adapters

import adapters.enums.LevelEnumAdapter
import app.model2.DateScalarType
import app.model2.SubscriptionOperator
import app.mutation.CustomScalarValue
import app.subscription2.GetActiveProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SubscriptionInfoAdapter : Adapter<GetActiveProductsQuery.ActiveSubscription> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.ActiveSubscription,
    ) {
        writer.name("id")
        IntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("givesAccessToDiet")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.givesAccessToDiet)
        writer.name("givesAccessToVideoWorkouts")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.givesAccessToVideoWorkouts)
        writer.name("renewalDate")
        // There is no nullable() wrapper here, unlike on the accessTo fields, because renewalDate
        // is a non-null value in the model.
        customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).toJson(writer, customScalarAdapters, value.renewalDate)
        writer.name("operator")
        LevelEnumAdapter.toJson(writer, customScalarAdapters, value.operator)
        writer.name("isTrial")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isTrial)
        writer.name("isCanceled")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isCanceled)
    }

    /**
     * Each field starts as null so that a missing key stays distinguishable from a parsed value.
     * The loop fills the fields as selectName matches names, in any order, and a repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.ActiveSubscription {
        var id: Int? = null
        var givesAccessToDiet: Boolean? = null
        var givesAccessToVideoWorkouts: Boolean? = null
        var renewalDate: CustomScalarValue? = null
        var operator: SubscriptionOperator? = null
        var isTrial: Boolean? = null
        var isCanceled: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> givesAccessToDiet = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> givesAccessToVideoWorkouts = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> renewalDate = customScalarAdapters.responseAdapterFor<CustomScalarValue>(DateScalarType.dateType).fromJson(reader, customScalarAdapters)
                4 -> operator = LevelEnumAdapter.fromJson(reader, customScalarAdapters)
                5 -> isTrial = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isCanceled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is checked with !!, so a single missing key, for example an object lacking
        // isCanceled, throws a NullPointerException that propagates out through the list adapter
        // and aborts the whole parse.
        return GetActiveProductsQuery.ActiveSubscription(
            id = id!!,
            givesAccessToDiet = givesAccessToDiet!!,
            givesAccessToVideoWorkouts = givesAccessToVideoWorkouts!!,
            renewalDate = renewalDate!!,
            operator = operator!!,
            isTrial = isTrial!!,
            isCanceled = isCanceled!!
        )
    }

    /**
     * The positions in this list fix the indices used in fromJson: id is 0 and isCanceled is 6.
     */
    private val RESPONSE_NAMES = listOf("id", "givesAccessToDiet", "givesAccessToVideoWorkouts", "renewalDate", "operator", "isTrial", "isCanceled")
}
