package app.fitness

import fitness.DataType as GoalType
import com.google.android.gms.fitness.data.Goal

/**
 * Pairs a goal type with an optional platform goal; a null goal yields a target of 0.
 */
data class FitnessGoal(
    val dataType: GoalType,
    val goal: Goal?
) {
    /**
     * Returns the goal's target value truncated to an int,
     * or 0 if the goal or its objective is null.
     */
    val targetValue: Int
        get() = this.goal?.metricObjective?.value?.toInt() ?: 0
}
