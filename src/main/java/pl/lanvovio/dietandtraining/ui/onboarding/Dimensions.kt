/*
 * Carries height plus current and target weight as nullable measurements, with a required diet
 * choice.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Dimensions(
    var height: Measurement.Height?,
    var currentWeight: Measurement.Weight?,
    var targetWeight: Measurement.Weight?,
    var diet: DietType,
) : OnboardingSerializable() {
    enum class DietType {
        CLASSIC,
        VEGETARIAN,
        NOTHING,
    }
}
