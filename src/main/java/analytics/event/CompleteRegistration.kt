/*
 * Field-less event singleton; being a data object, its toString prints the bare name.
 */
package analytics.event

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("pl.lanvovio.dietandtraining.analytics.event.CompleteRegistration")
data object CompleteRegistration : AnalyticEvent
