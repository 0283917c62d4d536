/*
 * Stand-in for Play Billing's ProductDetails and Purchase (see BillingClient.kt): what the store answers, with the
 * members the app reads. Only PlayStore fills them, from what a test (or the launcher) gave it.
 */
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails internal constructor(
        val offerId: String?,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases internal constructor(val pricingPhaseList: List<PricingPhase>)

    class PricingPhase internal constructor(
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val billingPeriod: String,
    )
}

/** A purchase as the store reports it; purchaseState 1 is PURCHASED. */
class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val orderId: String?,
    val isAutoRenewing: Boolean,
    val purchaseTime: Long,
    val purchaseState: Int = 1,
) {
    /**
     * PlayStore sets this here; in the library it is read from the purchase's JSON and never
     * changes.
     */
    var isAcknowledged = false
        internal set
}
