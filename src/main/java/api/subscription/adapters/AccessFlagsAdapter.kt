/*
 * Converts the subscription object of the active-products query between JSON and
 * GetActiveProductsQuery.Subscription, whose three fields may each be null. toJson writes field
 * names and values only, without object braces, so callers wrap it with obj(), as
 * SubscriptionDataAdapter does. fromJson reads the fields in whatever order they arrive and builds
 * the result once no further matching name is reported.
 */
package api.subscription.adapters

import app.subscription2.GetActiveProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccessFlagsAdapter : Adapter<GetActiveProductsQuery.Subscription> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.Subscription,
    ) {
        writer.name("hasAccess")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasAccess)
        writer.name("hasWorkoutAccess")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasWorkoutAccess)
        writer.name("subscriptionType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionType)
    }

    /**
     * A key missing from the JSON leaves its variable null, and a repeated key overwrites the
     * earlier value. For example, an object holding only subscriptionType yields
     * Subscription(null, null, that string).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.Subscription {
        var hasAccess: Boolean? = null
        var hasWorkoutAccess: Boolean? = null
        var subscriptionType: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasWorkoutAccess = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> subscriptionType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetActiveProductsQuery.Subscription(hasAccess = hasAccess, hasWorkoutAccess = hasWorkoutAccess, subscriptionType = subscriptionType)
    }

    private val RESPONSE_NAMES = listOf("hasAccess", "hasWorkoutAccess", "subscriptionType")
}
