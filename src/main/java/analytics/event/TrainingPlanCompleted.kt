/*
 * A serializable analytics event that carries only a program id and no workout id.
 */
package analytics.event

import kotlinx.serialization.Serializable

@Serializable
data class TrainingPlanCompleted(
    val programId: Int,
) : AnalyticEvent
