/*
 * Carries the chosen body parts and a training length pair; the set starts empty and ignores
 * duplicates.
 */
package pl.lanvovio.dietandtraining.ui.onboarding

data class BodyArea(
    var parts: MutableSet<BodyPart> = mutableSetOf(),
    var trainingLength: Pair<Int, Int>,
) : OnboardingSerializable() {
    enum class BodyPart {
        ARMS,
        CHEST,
        BELLY,
        BUTTOCKS,
    }
}
