/*
 * Maps the me object of the active-products query to GetActiveProductsQuery.Me by handing each
 * field to its own adapter: diet to AccessGrantAdapter, videoWorkout to LifetimeAccessAdapter,
 * each entry of activeSubscriptions to SubscriptionInfoAdapter, and subscription to
 * AccessFlagsAdapter. Every delegate is wrapped in obj(), which opens and closes the nested object
 * around the delegate's name-value pairs, and in nullable(), so that JSON null maps to null.
 * toJson emits the four fields in RESPONSE_NAMES order, while fromJson accepts them in any order.
 */
package api.subscription.adapters

import app.subscription2.GetActiveProductsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscriptionDataAdapter : Adapter<GetActiveProductsQuery.Me> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetActiveProductsQuery.Me,
    ) {
        writer.name("diet")
        AccessGrantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.diet)
        writer.name("videoWorkout")
        LifetimeAccessAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.videoWorkout)
        writer.name("activeSubscriptions")
        // The order of the wrappers matters: nullable() before list() yields a list whose entries
        // may be null, while the list itself is not nullable.
        SubscriptionInfoAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.activeSubscriptions)
        writer.name("subscription")
        AccessFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.subscription)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetActiveProductsQuery.Me {
        var diet: GetActiveProductsQuery.Diet? = null
        var videoWorkout: GetActiveProductsQuery.VideoWorkout? = null
        var activeSubscriptions: List<GetActiveProductsQuery.ActiveSubscription?>? = null
        var subscription: GetActiveProductsQuery.Subscription? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> diet = AccessGrantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> videoWorkout = LifetimeAccessAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> activeSubscriptions = SubscriptionInfoAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                3 -> subscription = AccessFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Only activeSubscriptions is required. If its key is missing, the !! throws, while an
        // absent diet, videoWorkout or subscription simply stays null.
        return GetActiveProductsQuery.Me(
            diet = diet,
            videoWorkout = videoWorkout,
            activeSubscriptions = activeSubscriptions!!,
            subscription = subscription
        )
    }

    private val RESPONSE_NAMES = listOf("diet", "videoWorkout", "activeSubscriptions", "subscription")
}
