/*
 * Static factory that builds an OnboardingPresenter, passing account, billing delegate, language,
 * preferences, API client and route store straight to its constructor.
 */
package onboarding;

import tracking.ScreenTrackable;

import language.LanguageManager;

import account.AccountManager;

import app.core.RouteStore;

import app.preferences2.PreferenceStore;

import api.ApiClient;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;

public abstract class BillingComponentFactory implements ScreenTrackable {
    /**
     * Adds no checks or caching: each call constructs a new presenter, and the argument order must
     * match the constructor's.
     */
    public final static OnboardingPresenter create(AccountManager accountManager, BillingDelegate billingDelegate, LanguageManager languageManager, PreferenceStore preferenceStore, ApiClient apiClient, RouteStore routeStore) {
        return new OnboardingPresenter(accountManager, billingDelegate, languageManager, preferenceStore, apiClient, routeStore);
    }
}
