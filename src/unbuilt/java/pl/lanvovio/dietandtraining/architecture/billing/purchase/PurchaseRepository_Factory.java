/*
 * Assembles a new PurchaseRepository on every get() call from three wrapped sources: the remote
 * data source, the preferences-backed identifier source, and a scope. Each value is pulled and
 * cast only when get() runs, so the sources decide whether repeated calls share collaborators.
 * newInstance takes the three objects already resolved.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase;

import inject.ScreenTrackable;

import scope.AppScope;

public final class PurchaseRepository_Factory implements ScreenTrackable {
    private final ScreenTrackable purchaseRemoteDataSourceProvider;

    private final ScreenTrackable purchaseIdentifierPrefsDataSourceProvider;

    /**
     * This source's value is cast to AppScope and passed as the repository's third constructor
     * argument.
     */
    private final ScreenTrackable mainScopeProvider;

    public PurchaseRepository_Factory(ScreenTrackable purchaseRemoteDataSourceProvider,
            ScreenTrackable purchaseIdentifierPrefsDataSourceProvider,
            ScreenTrackable mainScopeProvider) {
        this.purchaseRemoteDataSourceProvider = purchaseRemoteDataSourceProvider;
        this.purchaseIdentifierPrefsDataSourceProvider = purchaseIdentifierPrefsDataSourceProvider;
        this.mainScopeProvider = mainScopeProvider;
    }

    @Override
    public PurchaseRepository get() {
        // The three sources are queried left to right. A wrong type from any of them throws
        // ClassCastException before the repository is built.
        return newInstance((PurchaseRemoteDataSource) purchaseRemoteDataSourceProvider.get(), (PurchaseIdentifierPrefsDataSource) purchaseIdentifierPrefsDataSourceProvider.get(), (AppScope) mainScopeProvider.get());
    }

    public static PurchaseRepository_Factory create(
            ScreenTrackable purchaseRemoteDataSourceProvider,
            ScreenTrackable purchaseIdentifierPrefsDataSourceProvider,
            ScreenTrackable mainScopeProvider) {
        return new PurchaseRepository_Factory(purchaseRemoteDataSourceProvider, purchaseIdentifierPrefsDataSourceProvider, mainScopeProvider);
    }

    /**
     * The argument order must match the PurchaseRepository constructor: remote source, identifier
     * source, scope.
     */
    public static PurchaseRepository newInstance(
            PurchaseRemoteDataSource purchaseRemoteDataSource,
            PurchaseIdentifierPrefsDataSource purchaseIdentifierPrefsDataSource,
            AppScope mainScope) {
        return new PurchaseRepository(purchaseRemoteDataSource, purchaseIdentifierPrefsDataSource, mainScope);
    }
}
