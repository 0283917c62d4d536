/*
 * Stores the chosen onboarding goal, and the presenter sends NOTHING as no diet mode.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

import androidx.annotation.Keep

@Keep
data class Purpose(var goal: Goal) : OnboardingSerializable() {

    enum class Goal {
        WEIGHT_REDUCTION,
        WEIGHT_MAINTAINING,
        WEIGHT_INCREASE,
        INCREASING_MUSCLE_MASS,
        NOTHING
    }
}
