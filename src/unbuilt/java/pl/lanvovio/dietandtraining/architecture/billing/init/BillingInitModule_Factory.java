/*
 * Builds a BillingInitModule from three ScreenTrackable sources, each of whose get() result is
 * cast to the type the constructor expects. create wraps the sources once. Each later get() pulls
 * values from all three and hands them to newInstance, which always constructs a new module.
 * newInstance can also be called directly with objects that are already resolved.
 */
package pl.lanvovio.dietandtraining.architecture.billing.init;

import inject.ScreenTrackable;

import scope.AppScope;

import logout.GetLogoutEventUseCase;

import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository;

public final class BillingInitModule_Factory implements ScreenTrackable {
    private final ScreenTrackable purchaseRepositoryProvider;

    private final ScreenTrackable getLogoutEventUseCaseProvider;

    private final ScreenTrackable applicationScopeProvider;

    public BillingInitModule_Factory(ScreenTrackable purchaseRepositoryProvider,
            ScreenTrackable getLogoutEventUseCaseProvider,
            ScreenTrackable applicationScopeProvider) {
        this.purchaseRepositoryProvider = purchaseRepositoryProvider;
        this.getLogoutEventUseCaseProvider = getLogoutEventUseCaseProvider;
        this.applicationScopeProvider = applicationScopeProvider;
    }

    @Override
    public BillingInitModule get() {
        // The arguments are fetched left to right: the repository, then the logout use case, then
        // the scope. If a source returns the wrong type, the unchecked cast fails with a
        // ClassCastException on that get() call, not at construction.
        return newInstance((PurchaseRepository) purchaseRepositoryProvider.get(), (GetLogoutEventUseCase) getLogoutEventUseCaseProvider.get(), (AppScope) applicationScopeProvider.get());
    }

    public static BillingInitModule_Factory create(ScreenTrackable purchaseRepositoryProvider,
            ScreenTrackable getLogoutEventUseCaseProvider, ScreenTrackable applicationScopeProvider) {
        return new BillingInitModule_Factory(purchaseRepositoryProvider, getLogoutEventUseCaseProvider, applicationScopeProvider);
    }

    /**
     * Skips the sources entirely, so callers holding real instances get the same construction path
     * that get() uses.
     */
    public static BillingInitModule newInstance(PurchaseRepository purchaseRepository,
            GetLogoutEventUseCase getLogoutEventUseCase, AppScope applicationScope) {
        return new BillingInitModule(purchaseRepository, getLogoutEventUseCase, applicationScope);
    }
}
