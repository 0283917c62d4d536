/*
 * Top-level data adapter for GetSubscriptionStatusQuery. Its single nullable sale field is handed
 * to SubscriptionStatusResultAdapter, which holds the status union. Data and Sale here are the
 * GetSubscriptionStatusQuery types, not the ones used by SaleRecordAdapter.
 */
package api.subscription.adapters

import app.subscription2.GetSubscriptionStatusQuery.Data
import app.subscription2.GetSubscriptionStatusQuery.Sale
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SaleResultAdapter :
    Adapter<Data> {
    private val FIELD_NAMES: List<String> = listOf("sale")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("sale")
        SubscriptionStatusResultAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var sale: Sale? = null

        while (true) {
            // Only the sale key yields 0; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    sale = SubscriptionStatusResultAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // An absent or null sale gives a Data whose sale is null, so no key is required here.
        return Data(
            sale = sale,
        )
    }
}
