/*
 * Maps ProductAction events to effects over a State that holds the pricing template data. That
 * data comes in through the assisted factory. Choosing a product returns a SelectProductEffect,
 * which rewrites the selection flags in state. Clearing, or taking the first flagged product,
 * returns a ValueEffect carrying a ProductSelection, or NoEffect when nothing is flagged.
 */
package ui.products

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import presentation.base.BaseStateViewModel
import presentation.base.Effect
import pricing4.PricingTemplateData.PricingTemplate1Data
import pricing4.PricingTemplateData.Product

class ProductViewModel @AssistedInject constructor(
    @Assisted data: PricingTemplate1Data,
) : BaseStateViewModel<
        State,
        ProductAction,
        ProductSelection,
        >(State(data)) {

    @AssistedFactory
    interface Factory {
        fun create(data: PricingTemplate1Data): ProductViewModel
    }

    private fun selectProduct(
        product: Product,
    ): Effect<State, ProductSelection> = SelectProductEffect(product)

    private fun clearSelection(): Effect<State, ProductSelection> {
        return ValueEffect(ProductSelection.NoProduct)
    }

    private fun selectFirstAvailable(): Effect<State, ProductSelection> {
        // Despite the name, this picks the first product whose isSelected is true and leaves state
        // unchanged. For [A false, B true, C true] it yields SelectedProduct(B); with no product
        // flagged it yields NoEffect.
        return state.value.data.products.find(Product::isSelected)?.let(ProductSelection::SelectedProduct)?.let(::ValueEffect) ?: NoEffect()
    }

    override fun mapEvent(
        event: ProductAction,
    ): Effect<State, ProductSelection> = when (event) {
        is ProductAction.SelectProduct -> event.product.let(::selectProduct)
        ProductAction.ClearSelection -> clearSelection()
        ProductAction.SelectFirstAvailable -> selectFirstAvailable()
    }
}
