/*
 * Static setters, one per dependency, that fill a PricingFragment's fields. injectBillingDelegate
 * stores an OnboardingPresenter as presenter, and injectNavigationStore stores an
 * ActivityNavigator as navigator.
 */
package onboarding;

import language.LanguageManager;

import navigation.ActivityNavigator;

public abstract class PricingViewInjector {
    public static void injectBillingDelegate(PricingFragment pricingFragment, OnboardingPresenter onboardingPresenter) {
        pricingFragment.presenter = onboardingPresenter;
    }

    public static void injectLanguageManager(PricingFragment pricingFragment, LanguageManager languageManager) {
        pricingFragment.languageManager = languageManager;
    }

    public static void injectNavigationStore(PricingFragment pricingFragment, ActivityNavigator activityNavigator) {
        pricingFragment.navigator = activityNavigator;
    }
}
