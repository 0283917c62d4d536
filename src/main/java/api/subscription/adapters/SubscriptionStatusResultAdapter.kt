/*
 * Maps the Sale object of GetSubscriptionStatusQuery, whose single field, subscriptionStatus, is a
 * union handed to SubscriptionStatusUnionAdapter. Unlike the other nested fields, this one wraps
 * its adapter with obj(true).
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.Sale
import app.subscription2.GetSubscriptionStatusQuery.SubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SubscriptionStatusResultAdapter : Adapter<Sale> {
    private val FIELD_NAMES: List<String> = listOf("subscriptionStatus")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Sale,
    ) {
        writer.name("subscriptionStatus")
        // obj(true) gives the union adapter a buffered reader. Its reader.rewind() calls need that
        // reader to reread the same object for each matching fragment. nullable() lets the whole
        // status be JSON null.
        SubscriptionStatusUnionAdapter
            .obj(true)
            .nullable()
            .toJson(
                writer,
                customScalarAdapters,
                value.subscriptionStatus,
            )
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Sale {
        var subscriptionStatus: SubscriptionStatus? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    subscriptionStatus =
                        SubscriptionStatusUnionAdapter
                            .obj(true)
                            .nullable()
                            .fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // subscriptionStatus is optional: an absent key and a JSON null both leave it null.
        return Sale(
            subscriptionStatus = subscriptionStatus,
        )
    }
}
