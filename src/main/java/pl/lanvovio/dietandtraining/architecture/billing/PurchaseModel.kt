/*
 * Holds one purchase as a kotlinx-serializable data class. Only sku lacks a default, so partial
 * records can be built or decoded. subscriptionId, currency, price and priceMillis are var and can
 * be filled in after construction; purchaseTime defaults to -1.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseModel(
    val sku: String,
    val purchaseToken: String? = null,

    val transactionId: String? = null,
    val isAutoRenewing: Boolean = false,
    val purchaseTime: Long = -1L,

    var subscriptionId: String? = null,
    val applicationId: String? = null,
    val purchaseState: Int? = null,

    var currency: String? = null,
    var price: Double? = null,
    var priceMillis: Long? = null,
    val country: String? = null,
    val products: List<String> = emptyList()
)
