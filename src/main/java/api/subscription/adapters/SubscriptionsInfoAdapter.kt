/*
 * Maps the Me object of GetActiveServicesQuery. It holds a required list of active subscriptions,
 * read by UserSubscriptionAdapter, and an optional list of paid access entries, read by
 * AccessInfoAdapter. Both lists are built by composing wrappers, and fromJson accepts the two keys
 * in either order.
 */
package api.subscription.adapters

import app.subscription2.GetActiveServicesQuery.ActiveSubscription
import app.subscription2.GetActiveServicesQuery.Me
import app.subscription2.GetActiveServicesQuery.PaidAccess
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubscriptionsInfoAdapter : Adapter<Me> {
    private val FIELD_NAMES: List<String> = listOf("activeSubscriptions", "paidAccess")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Me,
    ) {
        writer.name("activeSubscriptions")
        // Read from the inside out, the wrappers describe an array whose elements may each be null
        // or an object. Only paidAccess has the extra outer nullable() that admits a JSON null for
        // the whole array.
        UserSubscriptionAdapter
            .obj()
            .nullable()
            .list()
            .toJson(writer, customScalarAdapters, value.activeSubscriptions)

        writer.name("paidAccess")
        // The outer nullable() admits a JSON null for the array itself. For example, an array of
        // null followed by one object gives a two-element list whose first entry is null, while a
        // plain null gives no list at all.
        AccessInfoAdapter
            .obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.paidAccess)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Me {
        var activeSubscriptions: List<ActiveSubscription?>? = null
        var paidAccess: List<PaidAccess?>? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    activeSubscriptions =
                        UserSubscriptionAdapter
                            .obj()
                            .nullable()
                            .list()
                            .fromJson(reader, customScalarAdapters)
                }

                1 -> {
                    paidAccess =
                        AccessInfoAdapter
                            .obj()
                            .nullable()
                            .list()
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // activeSubscriptions must be present, or `!!` throws NullPointerException. paidAccess is
        // left null when its key is missing.
        return Me(
            activeSubscriptions = activeSubscriptions!!,
            paidAccess = paidAccess,
        )
    }
}
