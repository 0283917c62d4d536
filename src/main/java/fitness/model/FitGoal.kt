/*
 * Holds one integer target for a single fitness.DataType.
 */
package fitness.model

data class FitGoal(val type: fitness.DataType, val goal: Int)
