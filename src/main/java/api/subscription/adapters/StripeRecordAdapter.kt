package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery.Sale
import app.subscription2.GetManageSubscriptionUrlQuery.Stripe
import j2.Adapter
import j2.CustomScalarAdapters
import j2.nullable
import j2.obj
import n2.JsonReader
import n2.JsonWriter

/**
 * Reads and writes Sale for the manage-subscription-URL query; the nested stripe object is
 * optional.
 */
internal object StripeRecordAdapter : Adapter<Sale> {
    private val FIELD_NAMES: List<String> = listOf("stripe")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sale,
    ) {
        writer.name("stripe")
        PortalSessionRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.stripe)
    }

    /**
     * A missing stripe field leaves it null; only the field at index 0 of FIELD_NAMES is read.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sale {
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
