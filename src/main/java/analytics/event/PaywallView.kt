/*
 * Event holding a single pricing name string for a paywall view.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.PaywallView")
data class PaywallView(
    val pricingName: String
) : AnalyticEvent
