/*
 * Immutable state for ProductViewModel, wrapping pricing template data whose products carry their
 * own selection flags.
 */
package ui.products

import pricing4.PricingTemplateData.PricingTemplate1Data

data class State(
    val data: PricingTemplate1Data,
)
