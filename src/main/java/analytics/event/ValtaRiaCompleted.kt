/*
 * Plain object event, so unlike CompleteRegistration its toString includes a hash suffix.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.ValtaRiaCompleted")
object ValtaRiaCompleted : AnalyticEvent
