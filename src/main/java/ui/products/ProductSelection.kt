/*
 * Value an effect can produce: either no product or a specific chosen product.
 */
package ui.products

import pricing4.PricingTemplateData.Product

sealed class ProductSelection {

    object NoProduct : ProductSelection()
    class SelectedProduct(
        val product: Product,
    ) : ProductSelection()
}
