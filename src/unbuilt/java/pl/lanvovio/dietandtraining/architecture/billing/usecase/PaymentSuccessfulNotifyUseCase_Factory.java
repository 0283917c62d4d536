/*
 * Creates a new PaymentSuccessfulNotifyUseCase on every get() call, passing it the
 * PaymentRepository taken from the single wrapped source. newInstance does the same with a
 * repository supplied directly. Sharing a repository with other consumers depends only on the
 * source's get().
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase;

import inject.ScreenTrackable;

import pl.lanvovio.dietandtraining.architecture.billing.PaymentRepository;

public final class PaymentSuccessfulNotifyUseCase_Factory implements ScreenTrackable {
    private final ScreenTrackable paymentRepositoryProvider;

    public PaymentSuccessfulNotifyUseCase_Factory(ScreenTrackable paymentRepositoryProvider) {
        this.paymentRepositoryProvider = paymentRepositoryProvider;
    }

    @Override
    public PaymentSuccessfulNotifyUseCase get() {
        // The cast happens at runtime on each call. A source yielding another type throws
        // ClassCastException.
        return newInstance((PaymentRepository) paymentRepositoryProvider.get());
    }

    public static PaymentSuccessfulNotifyUseCase_Factory create(
            ScreenTrackable paymentRepositoryProvider) {
        return new PaymentSuccessfulNotifyUseCase_Factory(paymentRepositoryProvider);
    }

    public static PaymentSuccessfulNotifyUseCase newInstance(PaymentRepository paymentRepository) {
        return new PaymentSuccessfulNotifyUseCase(paymentRepository);
    }
}
