/*
 * Builds a new ObservePaymentSuccessUseCase on every get() call from the PaymentRepository
 * returned by the wrapped source. newInstance does the same from a repository in hand. Whether
 * this use case shares its repository with others depends entirely on what the source returns.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase;

import inject.ScreenTrackable;

import pl.lanvovio.dietandtraining.architecture.billing.PaymentRepository;

public final class ObservePaymentSuccessUseCase_Factory implements ScreenTrackable {
    private final ScreenTrackable paymentRepositoryProvider;

    public ObservePaymentSuccessUseCase_Factory(ScreenTrackable paymentRepositoryProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public ObservePaymentSuccessUseCase get() {
        // The source is read each time and cast at runtime, so a wrong type throws
        // ClassCastException here.
        return newInstance((PaymentRepository) paymentRepositoryProvider.get());
    }

    public static ObservePaymentSuccessUseCase_Factory create(
            ScreenTrackable paymentRepositoryProvider) {
        return new ObservePaymentSuccessUseCase_Factory(paymentRepositoryProvider);
    }

    public static ObservePaymentSuccessUseCase newInstance(PaymentRepository paymentRepository) {
        return new ObservePaymentSuccessUseCase(paymentRepository);
    }
}
