/*
 * Holds six required read-only values: pricing variant, theme and tag, special-offer theme and
 * tag, and a Double multiplier.
 */
package pl.lanvovio.dietandtraining.architecture.billing

class RemoteConfigResponse(
    val pricingVariant: String,
    val pricingNoTrialPriceStrikethroughMultiplier: Double,
    val pricingTheme: String,
    val pricingProductsTag: String,
    val specialOfferTheme: String,
    val specialOfferProductsTag: String
)
