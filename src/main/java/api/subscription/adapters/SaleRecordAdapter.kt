/*
 * Top-level data adapter for GetManageSubscriptionUrlQuery. It reads and writes the nullable sale
 * object and hands its contents to StripeRecordAdapter, which in turn goes down through
 * PortalSessionRecordAdapter to UrlRecordAdapter for the url.
 */
package api.subscription.adapters

import app.subscription2.GetManageSubscriptionUrlQuery
import app.subscription2.GetManageSubscriptionUrlQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SaleRecordAdapter : Adapter<Data> {
    private val FIELD_NAMES: List<String> = listOf("sale")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("sale")
        // The nullable() outside obj() lets sale be JSON null; otherwise StripeRecordAdapter
        // writes its members inside the braces that obj() adds.
        StripeRecordAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.sale)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Data {
        var sale: GetManageSubscriptionUrlQuery.Sale? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> {
                    sale = StripeRecordAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                }

                else -> break
            }
        }

        // sale is optional, so an absent key leaves it null instead of failing.
        return Data(
            sale = sale,
        )
    }
}
