/*
 * Static helper that builds a new OnboardingPresenter2 over the given OnboardingRepository on each
 * call; the class itself declares no instance members.
 */
package app.onboarding;

import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2;
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository;

public abstract class OnboardingEventFactory implements app.screens.arguments.ScreenTrackable {
   public static OnboardingPresenter2 createScreenEvent(OnboardingRepository repository) {
      return new OnboardingPresenter2(repository);
   }
}
