/*
 * Static factory that builds a new NotificationSettingsPresenter on every call. Its arguments go
 * to the constructor in the order received: account manager, route store, token-unregistering use
 * case, then settings data source.
 */
package app.ui.base;

import account.AccountManager;
import app.core.RouteStore;
import device.UnregisterCurrentDeviceTokenUseCase;
import settings.SettingsDataSource;

public abstract class FragmentComponentFactory implements Q9.a_2 {
    public static NotificationSettingsPresenter create(AccountManager accountManager, RouteStore routeStore, UnregisterCurrentDeviceTokenUseCase useCase, SettingsDataSource dataSource) {
        return new NotificationSettingsPresenter(accountManager, routeStore, useCase, dataSource);
    }
}
