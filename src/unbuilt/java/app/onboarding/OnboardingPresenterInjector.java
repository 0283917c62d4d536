/*
 * Sets the activity's presenter field directly to the given presenter, replacing any presenter it
 * already held.
 */
package app.onboarding;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity;
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2;

public abstract class OnboardingPresenterInjector {
   public static void injectPresenter(OnboardingActivity activity, OnboardingPresenter2 presenter) {
      activity.presenter = presenter;
   }
}
