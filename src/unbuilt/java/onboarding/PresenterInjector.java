/*
 * Static helper that stores the given AppScope in a BillingPresenter's analytics field.
 */
package onboarding;

import scopes.AppScope;

public abstract class PresenterInjector {
    public static void injectAnalytics(BillingPresenter billingPresenter, AppScope appScope) {
        billingPresenter.analytics = appScope;
    }
}
