/*
 * Operations a page view offers to the onboarding flow: it shows or hides loading, shows errors,
 * the intro and screens, steps through and tracks progress, and finishes the flow.
 */
package app.onboarding;

import app.mvp.base.PageView;

import pl.lanvovio.dietandtraining.ui.onboarding.screens.OnboardingScreens;

public interface OnboardingView extends PageView {
   void finishOnboarding();

   void hideLoading();

   void setProgress(int progress, boolean animate);

   void showError();

   void showIntro();

   void showLoading();

   void showNextStep();

   void showScreen(OnboardingScreens screen);

   void showStep(int step);
}
