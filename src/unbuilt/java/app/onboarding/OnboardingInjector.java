/*
 * Injection contract that supplies an OnboardingActivity with its dependencies.
 */
package app.onboarding;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity;

public interface OnboardingInjector {
   void inject(OnboardingActivity activity);
}
