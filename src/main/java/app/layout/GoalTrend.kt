/*
 * Classifies how a current value compares with a target for an onboarding goal, as one of three
 * trends with ids 0 to 2.
 */
package app.layout

import pl.lanvovio.dietandtraining.ui.onboarding.Purpose.Goal

enum class GoalTrend(val id: Int) {
    NEGATIVE(0),
    POSITIVE(1),
    NONE(2);

    companion object {

        /**
         * For example, current 70 with target 75 gives POSITIVE, 80 gives NEGATIVE, and equal
         * values give NONE.
         */
        private fun positiveTrend(currentValue: Double, targetValue: Double): GoalTrend {
            return when {
                currentValue < targetValue -> POSITIVE
                currentValue > targetValue -> NEGATIVE
                else -> NONE
            }
        }

        /**
         * Mirror of positiveTrend: current 80 with target 75 gives POSITIVE, and 70 gives
         * NEGATIVE.
         */
        private fun negativeTrend(currentValue: Double, targetValue: Double): GoalTrend {
            return when {
                currentValue < targetValue -> NEGATIVE
                currentValue > targetValue -> POSITIVE
                else -> NONE
            }
        }

        // Gaining goals and the weight reduction goal read the same change in opposite directions.
        fun trendFor(currentValue: Double, targetValue: Double, goal: Goal): GoalTrend {
            return when (goal) {
                Goal.INCREASING_MUSCLE_MASS,
                Goal.WEIGHT_INCREASE -> positiveTrend(currentValue, targetValue)
                Goal.WEIGHT_REDUCTION -> negativeTrend(currentValue, targetValue)
                else -> NONE
            }
        }
    }
}
