/*
 * Turns the top-level product variant object into a ProductVariant and back. fromJson matches each
 * incoming field name against RESPONSE_NAMES, keeps the latest value in a local variable and hands
 * the saleProduct subtree to SaleProductAdapter. toJson writes the six fields in the list's order.
 * Neither method opens or closes the enclosing JSON object, so callers must do that.
 */
package app.product

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ProductVariantAdapter : Adapter<ProductVariant> {
    /**
     * Each name's position in this list is its case number in fromJson's when. Reordering or
     * inserting a name means renumbering those cases too.
     */
    private val RESPONSE_NAMES = listOf("id", "name", "variantName", "purchaseId", "shortPromo", "saleProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVariant {
        var id: Int? = null
        var name: String? = null
        var variantName: String? = null
        var purchaseId: String? = null
        var shortPromo: String? = null
        var saleProduct: ProductVariant.SaleProduct? = null
        // Loops until selectName returns a value outside 0..5. A field given twice keeps its last
        // value, and absent fields stay null.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> variantName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> purchaseId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> shortPromo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens the nested saleProduct object before SaleProductAdapter reads its
                // fields and closes it afterwards.
                5 -> saleProduct = SaleProductAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // saleProduct is the only required field. Without it the !! throws a NullPointerException,
        // while a missing id or name simply yields null.
        return ProductVariant(
            id = id,
            name = name,
            variantName = variantName,
            purchaseId = purchaseId,
            shortPromo = shortPromo,
            saleProduct = saleProduct!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVariant) {
        writer.name("id")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("variantName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.variantName)
        writer.name("purchaseId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.purchaseId)
        writer.name("shortPromo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortPromo)
        writer.name("saleProduct")
        SaleProductAdapter.obj().toJson(writer, customScalarAdapters, value.saleProduct)
    }
}
