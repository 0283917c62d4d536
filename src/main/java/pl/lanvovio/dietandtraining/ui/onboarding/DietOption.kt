/*
 * Maps the chosen diet type to a numeric value for the tap event, with NOTHING giving -1.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

class DietOption(private val selection: Dimensions.DietType): OnboardingTapEvent() {

    override fun getSelectedDiet() = when (selection) {
        Dimensions.DietType.CLASSIC -> 1
        Dimensions.DietType.VEGETARIAN -> 3
        Dimensions.DietType.NOTHING -> -1
    }
}
