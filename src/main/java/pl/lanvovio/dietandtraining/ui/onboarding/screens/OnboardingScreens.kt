/*
 * Declaration order is the wizard order, because the presenter steps through screens by ordinal.
 */
package pl.lanvovio.dietandtraining.ui.onboarding.screens

enum class OnboardingScreens {
    GENDER,
    BODY_AREA,
    PURPOSE,
    REMINDERS,
    AGE,
    HEIGHT,
    WEIGHT_CURRENT,
    WEIGHT_TARGET,
    FREQUENCY,
    DIET
}
