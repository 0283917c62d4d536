/*
 * Analytics event carrying a product id, a Double amount and a currency string.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.CheckoutInit")
data class CheckoutInit(
    val productId: String,
    val value: Double,
    val currency: String
) : AnalyticEvent
