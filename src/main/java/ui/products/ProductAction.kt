/*
 * Events ProductViewModel maps to effects: take the product already flagged selected, clear the
 * selection, or choose a given product.
 */
package ui.products

import pricing4.PricingTemplateData.Product

sealed class ProductAction {

    object SelectFirstAvailable : ProductAction()
    object ClearSelection : ProductAction()
    class SelectProduct(val product: Product) : ProductAction()
}
