/*
 * Effect that reduces State by marking one product as selected and clearing the flag on all
 * others, producing new data and State copies.
 */
package ui.products

import presentation.base.Effect
import pricing4.PricingTemplateData
import pricing4.PricingTemplateData.PricingTemplate1Data

class SelectProductEffect(
    private val product: PricingTemplateData.Product,
) : Effect<State, ProductSelection> {

    override suspend fun reduce(state: State): State {
        return updateSelection(state)
    }

    suspend fun updateSelection(
        state: State,
    ): State = with(state) {
        val products = data.products.map { element ->
            element.run {
                // The matching id is set selected, any other selected product is cleared, and the
                // rest are reused as they are. Selecting C in [A selected, B, C] gives [A
                // unselected, B, C selected]; if no id matches, every product ends up unselected.
                when {
                    id == product.id -> {
                        copy(isSelected = true)
                    }
                    isSelected -> {
                        copy(isSelected = false)
                    }
                    else -> {
                        this
                    }
                }
            }
        }

        val newData: PricingTemplate1Data = data.copy(
            products = products,
        )

        copy(data = newData)
    }
}
