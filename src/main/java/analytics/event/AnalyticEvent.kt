/*
 * Sealed root for analytics events, serialized polymorphically by each subtype's serial name.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.AnalyticEvent")
sealed interface AnalyticEvent
