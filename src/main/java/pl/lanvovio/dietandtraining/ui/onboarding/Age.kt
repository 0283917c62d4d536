/*
 * Carries the onboarding age answer as a nullable, mutable Int.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Age(
    var age: Int?,
) : OnboardingSerializable()
