/*
 * A serializable analytics event with the same two Int ids as TrainingCompleted: program and
 * workout.
 */
package analytics.event

import kotlinx.serialization.Serializable

@Serializable
data class TrainingStarted(
    val programId: Int,
    val workoutId: Int,
) : AnalyticEvent
