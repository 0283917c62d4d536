package pl.lanvovio.dietandtraining.ui.onboarding

import pl.lanvovio.dietandtraining.ui.onboarding.Purpose.Goal2

/**
 * Index order differs from declaration order: maintaining sits between reduction and increase.
 * NOTHING maps to -1, so callers must handle a missing goal.
 */
fun Goal2.goalIndex(): Int {
    return when (this) {
        Goal2.WEIGHT_REDUCTION -> 0
        Goal2.WEIGHT_INCREASE -> 2
        Goal2.WEIGHT_MAINTAINING -> 1
        Goal2.INCREASING_MUSCLE_MASS -> 3
        Goal2.NOTHING -> -1
    }
}
