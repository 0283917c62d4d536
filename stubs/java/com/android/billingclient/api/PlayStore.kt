/*
 * Stand-in for the Play Store that Play Billing talks to (see BillingClient.kt), for the tests and the launcher. It
 * sells nothing of its own: its catalogue, a paid purchase flow and the purchases a user holds exist only when a
 * test (or the launcher) gives them. reset() empties it.
 */
package com.android.billingclient.api

import java.text.NumberFormat
import java.util.Currency

object PlayStore {
    private val offers = mutableMapOf<String, MutableList<ProductDetails.SubscriptionOfferDetails>>()
    private val owned = mutableMapOf<String, MutableList<Purchase>>()
    private var nextFlowPays: Pair<String, String>? = null

    /**
     * Stocks an offer of the subscription [productId] (a null [offerId] is its base plan): its pricing phases as
     * billing period (ISO 8601) to price in micros of [currency], priced in the device's locale.
     */
    @Synchronized
    fun offerSubscription(productId: String, offerId: String?, currency: String, vararg phases: Pair<String, Long>) {
        val format = NumberFormat.getCurrencyInstance().apply { this.currency = Currency.getInstance(currency) }
        val pricing = phases.map { (period, micros) -> ProductDetails.PricingPhase(format.format(micros / 1_000_000.0), micros, currency, period) }
        offers.getOrPut(productId) { mutableListOf() } +=
            ProductDetails.SubscriptionOfferDetails(offerId, "$productId:${offerId ?: "base"}", ProductDetails.PricingPhases(pricing))
    }

    /** The next purchase flow ends paid: a subscription of the flow's product with this token and order id. */
    @Synchronized
    fun payNextFlow(purchaseToken: String, orderId: String) {
        nextFlowPays = purchaseToken to orderId
    }

    /** A purchase the user already holds, of [productType] (BillingClient.ProductType), which the queries answer. */
    @Synchronized
    fun own(productType: String, purchase: Purchase) {
        owned.getOrPut(productType) { mutableListOf() } += purchase
    }

    @Synchronized
    fun reset() {
        offers.clear()
        owned.clear()
        nextFlowPays = null
    }

    @Synchronized
    internal fun details(productId: String, productType: String): ProductDetails? =
        offers[productId]?.takeIf { productType == BillingClient.ProductType.SUBS }?.let { ProductDetails(productId, it.toList()) }

    @Synchronized
    internal fun owned(productType: String): List<Purchase> = owned[productType].orEmpty().toList()

    @Synchronized
    internal fun buy(productId: String): Purchase? = nextFlowPays?.let { (token, orderId) ->
        nextFlowPays = null
        // Paid flows always give a purchased, auto-renewing subscription; Play's pending state
        // never arises here.
        Purchase(listOf(productId), token, orderId, true, System.currentTimeMillis())
            .also { own(BillingClient.ProductType.SUBS, it) }
    }

    @Synchronized
    internal fun consume(purchaseToken: String): Boolean =
        owned.values.any { list -> list.removeAll { it.purchaseToken == purchaseToken } }

    @Synchronized
    internal fun acknowledge(purchaseToken: String): Boolean =
        owned.values.flatten().filter { it.purchaseToken == purchaseToken }.onEach { it.isAcknowledged = true }.isNotEmpty()
}
