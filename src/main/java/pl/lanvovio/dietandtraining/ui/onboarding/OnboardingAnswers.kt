package pl.lanvovio.dietandtraining.ui.onboarding

/**
 * The six onboarding forms read back from the repository, sent together as the onboarding settings.
 */
data class OnboardingAnswers(
    val gender: Gender,
    val age: Age,
    val bodyArea: BodyArea,
    val purpose: Purpose,
    val frequency: Frequency,
    val dimensions: Dimensions
)
