/*
 * Field-less event singleton, told apart from others only by its serial name.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.Login")
data object Login : AnalyticEvent
