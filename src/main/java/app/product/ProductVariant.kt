/*
 * Holds the parsed product-variant fragment as nested immutable data classes: ProductVariant
 * contains SaleProduct, which contains Category and Price, and Price contains Regular. Each class
 * has its own adapter in this package.
 */
package app.product

import com.apollographql.apollo3.api.Fragment

data class ProductVariant(
    val id: Int?,
    val name: String?,
    val variantName: String?,
    val purchaseId: String?,
    val shortPromo: String?,
    val saleProduct: SaleProduct
) : Fragment.Data {
    /**
     * Only duration, trialDuration and price are non-null here, and SaleProductAdapter enforces
     * this with !! when reading.
     */
    data class SaleProduct(
        val type: String?,
        val productCardTitle: String?,
        val lengthLabel: String?,
        val duration: Int,
        val trialDuration: Int,
        val isBestseller: Boolean?,
        val isSubscription: Boolean?,
        val shortDescription: String?,
        val longDescription: String?,
        val category: Category?,
        val price: Price,
        val isSelected: Boolean?
    )

    data class Category(
        val name: String
    )

    data class Price(
        val regular: Regular
    )

    data class Regular(
        val amount: Double?,
        val currency: String?
    )
}
