/*
 * Maps each goal to a fixed index: maintaining sits between reduction and increase, and NOTHING
 * maps to -1.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.ui.onboarding.Purpose.Goal

fun Goal.goalIndex(): Int {
    return when (this) {
        Goal.WEIGHT_REDUCTION -> 0
        Goal.WEIGHT_INCREASE -> 2
        Goal.WEIGHT_MAINTAINING -> 1
        Goal.INCREASING_MUSCLE_MASS -> 3
        Goal.NOTHING -> -1
    }
}
