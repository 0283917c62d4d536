/*
 * Three choices that PricingApi's calls take to pick a pricing variant.
 */
package app.survey.domain

/** Which bundled pricing stands in when none can be loaded: regular, special offer or live. */
enum class FallbackType {
    PRICING,
    SO,
    LIVE
}
