/*
 * Carries the chosen training frequency, which stays nullable until set, as an onboarding answer.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Frequency(
    var choose: TrainingFrequency?,
) : OnboardingSerializable() {
    enum class TrainingFrequency {
        NONE,
        OCCASIONALLY,
        OFTEN_STRENGTH,
        OFTEN_AEROBIC,
        NOTHING,
    }
}
