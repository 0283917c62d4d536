/*
 * Returns a new CheckIfSubscriptionIsConsumedUseCaseImpl on every get() call, built from the
 * wrapped source's value cast to SessionRepository. newInstance builds one from a repository
 * already in hand.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase;

import inject.ScreenTrackable;

import app.subscription.data.SessionRepository;

public final class CheckIfSubscriptionIsConsumedUseCaseImpl_Factory implements ScreenTrackable {
    /**
     * Although the field is named for a subscription repository, its value is cast to
     * SessionRepository when used.
     */
    private final ScreenTrackable subscriptionRepositoryProvider;

    public CheckIfSubscriptionIsConsumedUseCaseImpl_Factory(
            ScreenTrackable subscriptionRepositoryProvider) {
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    }

    @Override
    public CheckIfSubscriptionIsConsumedUseCaseImpl get() {
        // The source is read afresh on each call. A value that is not a SessionRepository throws
        // ClassCastException here.
        return newInstance((SessionRepository) subscriptionRepositoryProvider.get());
    }

    public static CheckIfSubscriptionIsConsumedUseCaseImpl_Factory create(
            ScreenTrackable subscriptionRepositoryProvider) {
        return new CheckIfSubscriptionIsConsumedUseCaseImpl_Factory(subscriptionRepositoryProvider);
    }

    public static CheckIfSubscriptionIsConsumedUseCaseImpl newInstance(
            SessionRepository subscriptionRepository) {
        return new CheckIfSubscriptionIsConsumedUseCaseImpl(subscriptionRepository);
    }
}
