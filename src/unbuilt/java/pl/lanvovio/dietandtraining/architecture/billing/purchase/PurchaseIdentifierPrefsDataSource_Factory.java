/*
 * Creates a new PurchaseIdentifierPrefsDataSource on every get() call from whatever the single
 * wrapped source returns, cast to PreferenceStore at that moment. newInstance builds one from a
 * store already in hand.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase;

import inject.ScreenTrackable;

import app.preferences2.PreferenceStore;

public final class PurchaseIdentifierPrefsDataSource_Factory implements ScreenTrackable {
    private final ScreenTrackable preferencesProvider;

    public PurchaseIdentifierPrefsDataSource_Factory(ScreenTrackable preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PurchaseIdentifierPrefsDataSource get() {
        // A source that does not return a PreferenceStore fails here with a ClassCastException on
        // each call.
        return newInstance((PreferenceStore) preferencesProvider.get());
    }

    public static PurchaseIdentifierPrefsDataSource_Factory create(
            ScreenTrackable preferencesProvider) {
        return new PurchaseIdentifierPrefsDataSource_Factory(preferencesProvider);
    }

    public static PurchaseIdentifierPrefsDataSource newInstance(
            PreferenceStore preferences) {
        return new PurchaseIdentifierPrefsDataSource(preferences);
    }
}
