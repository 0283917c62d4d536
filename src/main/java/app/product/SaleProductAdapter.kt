/*
 * Parses and writes the saleProduct object. Its twelve fields are mostly optional text and flags,
 * plus two required integers and nested category and price objects. fromJson gathers values by
 * field index into locals and builds ProductVariant.SaleProduct once the object ends, delegating
 * the nested objects to CategoryAdapter and PriceAdapter. toJson emits every field in list order,
 * nulls included.
 */
package app.product

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SaleProductAdapter : Adapter<ProductVariant.SaleProduct> {
    /**
     * Each name's index is its case number in fromJson. "category" must stay at 9 and "price" at
     * 10 unless the when cases are renumbered along with the list.
     */
    private val RESPONSE_NAMES = listOf(
        "type", "productCardTitle", "lengthLabel", "duration", "trialDuration", 
        "isBestseller", "isSubscription", "shortDescription", "longDescription", 
        "category", "price", "isSelected"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant.SaleProduct {
        var type: String? = null
        var productCardTitle: String? = null
        var lengthLabel: String? = null
        // duration and trialDuration start as nullable locals only so that a missing key can be
        // detected; the constructor requires non-null Ints.
        var duration: Int? = null
        var trialDuration: Int? = null
        var isBestseller: Boolean? = null
        var isSubscription: Boolean? = null
        var shortDescription: String? = null
        var longDescription: String? = null
        var category: ProductVariant.Category? = null
        var price: ProductVariant.Price? = null
        var isSelected: Boolean? = null
        // Exits when selectName yields anything other than 0..11. Repeated keys overwrite earlier
        // values.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productCardTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lengthLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // IntAdapter is the non-null variant, matching the Int fields of SaleProduct,
                // whereas the neighbouring fields use nullable adapters.
                3 -> duration = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> trialDuration = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> isBestseller = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> isSubscription = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                7 -> shortDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> longDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns "category": null into a null Category, and obj() handles the
                // braces when an object is present.
                9 -> category = CategoryAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // price uses obj() without nullable(), so it is expected to be a JSON object
                // rather than null.
                10 -> price = PriceAdapter.obj().fromJson(reader, customScalarAdapters)
                11 -> isSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Three fields are checked here. An object lacking duration, trialDuration or price throws
        // a NullPointerException at the matching !!. For example, {"duration": 30,
        // "trialDuration": 7, "price": {"regular": {}}} builds a SaleProduct with every other
        // field null.
        return ProductVariant.SaleProduct(
            type = type,
            productCardTitle = productCardTitle,
            lengthLabel = lengthLabel,
            duration = duration!!,
            trialDuration = trialDuration!!,
            isBestseller = isBestseller,
            isSubscription = isSubscription,
            shortDescription = shortDescription,
            longDescription = longDescription,
            category = category,
            price = price!!,
            isSelected = isSelected
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant.SaleProduct) {
        writer.name("type")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
        writer.name("productCardTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.productCardTitle)
        writer.name("lengthLabel")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lengthLabel)
        writer.name("duration")
        IntAdapter.toJson(writer, customScalarAdapters, value.duration)
        writer.name("trialDuration")
        IntAdapter.toJson(writer, customScalarAdapters, value.trialDuration)
        writer.name("isBestseller")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBestseller)
        writer.name("isSubscription")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscription)
        writer.name("shortDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortDescription)
        writer.name("longDescription")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.longDescription)
        // A null category is written as JSON null through the nullable() wrapper, so the
        // "category" key stays in the output.
        writer.name("category")
        CategoryAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.category)
        writer.name("price")
        PriceAdapter.obj().toJson(writer, customScalarAdapters, value.price)
        writer.name("isSelected")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSelected)
    }
}
