/*
 * Creates a new ConsumePendingPurchaseUseCase on every get() call from three wrapped sources, cast
 * to BillingDelegate, BuyProductService and PurchaseRepository. The sources are read only inside
 * get(), so construction order elsewhere does not matter as long as all three can supply values by
 * then. newInstance accepts the three collaborators directly.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase;

import inject.ScreenTrackable;

import payment.BuyProductService;

import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate;
import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository;

public final class ConsumePendingPurchaseUseCase_Factory implements ScreenTrackable {
    private final ScreenTrackable billingDelegateProvider;

    /**
     * The value from this source is cast to BuyProductService and passed as the second constructor
     * argument.
     */
    private final ScreenTrackable productServiceProvider;

    private final ScreenTrackable purchaseRepositoryProvider;

    public ConsumePendingPurchaseUseCase_Factory(ScreenTrackable billingDelegateProvider,
            ScreenTrackable productServiceProvider, ScreenTrackable purchaseRepositoryProvider) {
        this.billingDelegateProvider = billingDelegateProvider;
        this.productServiceProvider = productServiceProvider;
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
    }

    @Override
    public ConsumePendingPurchaseUseCase get() {
        // The sources are read left to right: delegate, product service, repository. The first
        // unchecked cast that fails stops construction with a ClassCastException.
        return newInstance((BillingDelegate) billingDelegateProvider.get(), (BuyProductService) productServiceProvider.get(), (PurchaseRepository) purchaseRepositoryProvider.get());
    }

    public static ConsumePendingPurchaseUseCase_Factory create(
            ScreenTrackable billingDelegateProvider, ScreenTrackable productServiceProvider,
            ScreenTrackable purchaseRepositoryProvider) {
        return new ConsumePendingPurchaseUseCase_Factory(billingDelegateProvider, productServiceProvider, purchaseRepositoryProvider);
    }

    /**
     * The parameter order must match the use case's constructor.
     */
    public static ConsumePendingPurchaseUseCase newInstance(BillingDelegate billingDelegate,
            BuyProductService productService, PurchaseRepository purchaseRepository) {
        return new ConsumePendingPurchaseUseCase(billingDelegate, productService, purchaseRepository);
    }
}
