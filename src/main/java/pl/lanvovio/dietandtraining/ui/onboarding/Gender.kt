/*
 * Carries the gender answer and turns it into a number.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class Gender(
    var gender: GenderType,
) : OnboardingSerializable() {
    /**
     * FEMALE gives 2 and MALE gives 1; the else branch gives 0 for NOTHING.
     */
    fun index() = when (gender) {
        GenderType.FEMALE -> 2
        GenderType.MALE -> 1
        else -> 0
    }

    enum class GenderType {
        FEMALE,
        MALE,
        NOTHING,
    }
}
