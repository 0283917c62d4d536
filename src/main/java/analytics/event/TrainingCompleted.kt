/*
 * A serializable analytics event that pairs a program id with a workout id.
 */
package analytics.event

import kotlinx.serialization.Serializable

@Serializable
data class TrainingCompleted(
    val programId: Int,
    val workoutId: Int,
) : AnalyticEvent
