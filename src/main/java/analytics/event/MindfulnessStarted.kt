/*
 * Event holding one MindfulnessContentType, encoded as that enum constant's name.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.MindfulnessStarted")
data class MindfulnessStarted(
    val contentType: MindfulnessContentType
) : AnalyticEvent
