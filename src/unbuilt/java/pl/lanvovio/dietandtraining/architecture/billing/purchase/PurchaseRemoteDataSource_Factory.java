/*
 * Produces a new PurchaseRemoteDataSource on every get() call, casting the wrapped source's value
 * to BillingDelegate at that moment. newInstance does the same from a delegate already resolved.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase;

import inject.ScreenTrackable;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;

public final class PurchaseRemoteDataSource_Factory implements ScreenTrackable {
    private final ScreenTrackable billingDelegateProvider;

    public PurchaseRemoteDataSource_Factory(ScreenTrackable billingDelegateProvider) {
        this.billingDelegateProvider = billingDelegateProvider;
    }

    @Override
    public PurchaseRemoteDataSource get() {
        // The cast is checked only at runtime, so a source returning another type throws
        // ClassCastException here on each call.
        return newInstance((BillingDelegate) billingDelegateProvider.get());
    }

    public static PurchaseRemoteDataSource_Factory create(
            ScreenTrackable billingDelegateProvider) {
        return new PurchaseRemoteDataSource_Factory(billingDelegateProvider);
    }

    public static PurchaseRemoteDataSource newInstance(BillingDelegate billingDelegate) {
        return new PurchaseRemoteDataSource(billingDelegate);
    }
}
