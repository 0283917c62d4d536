/*
 * Returns a new ObserveBillingDelegateUseCaseImpl on each get() call, built from an Android
 * Context taken from the single wrapped source. newInstance takes the Context directly.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase;

import inject.ScreenTrackable;

import android.content.Context;

public final class ObserveBillingDelegateUseCaseImpl_Factory implements ScreenTrackable {
    private final ScreenTrackable contextProvider;

    public ObserveBillingDelegateUseCaseImpl_Factory(ScreenTrackable contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ObserveBillingDelegateUseCaseImpl get() {
        // The source is asked for its Context on every call. A non-Context value fails the cast
        // with ClassCastException.
        return newInstance((Context) contextProvider.get());
    }

    public static ObserveBillingDelegateUseCaseImpl_Factory create(
            ScreenTrackable contextProvider) {
        return new ObserveBillingDelegateUseCaseImpl_Factory(contextProvider);
    }

    public static ObserveBillingDelegateUseCaseImpl newInstance(Context context) {
        return new ObserveBillingDelegateUseCaseImpl(context);
    }
}
