package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Has no fields; only its serial name tells it apart from ValtaRiaCompleted.
 */
@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.ValtaRiaStarted")
object ValtaRiaStarted : AnalyticEvent
