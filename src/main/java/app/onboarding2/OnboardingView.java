/*
 * View contract for onboarding screens. It combines the progress, step and base onboarding views
 * and adds callbacks for the welcome screen, gender, step number and finish.
 */
package app.onboarding2;

import app.main.ProgressView;

import nh.OnboardingBaseView;
import nh.OnboardingStepView;

import pl.lanvovio.dietandtraining.ui.onboarding.Gender;

public interface OnboardingView extends ProgressView, OnboardingStepView, OnboardingBaseView {
    void showWelcome();

    void setGender(Gender gender);

    void showStep(int step);

    void finishOnboarding();
}
