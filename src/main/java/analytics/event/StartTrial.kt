/*
 * A serializable analytics event with no fields; as a data object it has exactly one instance.
 */
package analytics.event

import kotlinx.serialization.Serializable

@Serializable
data object StartTrial : AnalyticEvent
