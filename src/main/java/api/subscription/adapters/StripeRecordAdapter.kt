/*
 * Maps the Sale object of GetManageSubscriptionUrlQuery, whose one nullable field, stripe, is
 * handed to PortalSessionRecordAdapter. SaleRecordAdapter calls this adapter for Data.sale.
 */
package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery.Sale
import app.subscription2.GetManageSubscriptionUrlQuery.Stripe
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object StripeRecordAdapter : Adapter<Sale> {
    private val FIELD_NAMES: List<String> = listOf("stripe")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sale,
    ) {
        writer.name("stripe")
        // obj() wraps PortalSessionRecordAdapter's members in braces, and nullable() emits a JSON
        // null for a null stripe.
        PortalSessionRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sale {
        // stripe stays null when its key is missing or its value is null. Sale accepts that null,
        // so a missing field never makes this adapter throw.
        var stripe: Stripe? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    stripe = PortalSessionRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }

        }

        return Sale(
            stripe = stripe,
        )
    }
}
