/*
 * Maps the regular price object, an optional numeric amount plus an optional currency string, to
 * ProductVariant.Regular and back. PriceAdapter reaches it through obj().
 */
package app.product

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RegularAdapter : Adapter<ProductVariant.Regular> {
    private val RESPONSE_NAMES = listOf("amount", "currency")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant.Regular {
        var amount: Double? = null
        var currency: String? = null
        // Both fields are nullable, so a missing key, a JSON null or an empty object all succeed.
        // For example, {"amount": 9.99} becomes Regular(amount = 9.99, currency = null).
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return ProductVariant.Regular(amount = amount, currency = currency)
    }

    /**
     * Both names are written even when their values are null, so the output always has "amount"
     * and "currency" keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant.Regular) {
        writer.name("amount")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
        writer.name("currency")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
}
