/*
 * Converts the price object to and from JSON. Its one field, "regular", is delegated to
 * RegularAdapter wrapped in obj(), which opens the nested object before RegularAdapter's field
 * loop runs and closes it afterwards.
 */
package app.product

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PriceAdapter : Adapter<ProductVariant.Price> {
    private val RESPONSE_NAMES = listOf("regular")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant.Price {
        var regular: ProductVariant.Regular? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> regular = RegularAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Price.regular is non-null, so JSON without "regular" throws here. "regular": {} still
        // succeeds, giving both amount and currency as null.
        return ProductVariant.Price(regular = regular!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant.Price) {
        writer.name("regular")
        RegularAdapter.obj().toJson(writer, customScalarAdapters, value.regular)
    }
}
