/*
 * Serializable analytics event carrying a product id, a Double value and a currency string.
 */
package analytics.event

import kotlinx.serialization.Serializable

@Serializable
data class Purchase(
    val productId: String,
    val value: Double,
    val currency: String,
) : AnalyticEvent
