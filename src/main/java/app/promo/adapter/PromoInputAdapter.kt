/*
 * Writes the promo-related input fields of a ProductVariantsQuery as GraphQL JSON through Apollo's
 * Adapter interface; it can only write, and reading throws. For each of promoCode, tag and
 * exitTag, a name and value are written only when its Optional is Present. An Absent field is left
 * out of the JSON, while a Present null is written as null.
 */
package app.promo.adapter

import app.productvariants.ProductVariantsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object PromoInputAdapter: Adapter<ProductVariantsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariantsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only name and value pairs are written, with no beginObject or endObject, so the writer must
     * already be inside an open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariantsQuery) {
        if (value.promoCode is Optional.Present) {
            writer.name("promoCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.promoCode)
        }
        if (value.tag is Optional.Present) {
            writer.name("tag")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tag)
        }
        if (value.exitTag is Optional.Present) {
            writer.name("exitTag")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.exitTag)
        }
    }
}
