/*
 * Routes two Screen values to the view's ScreenLifecycle callbacks. TRAINING_REMINDERS calls
 * onDataReady and INTERMITTENT_FASTING_REMINDERS calls onDataCleared. Every other item goes to the
 * base SettingsPresenter.
 */
package app.ui.base

import account.AccountManager
import app.core.RouteStore
import device.UnregisterCurrentDeviceTokenUseCase
import javax.inject.Inject
import settings.SettingsDataSource
import settings.SettingsPresenter
import app.nav2.Screen as SettingsItemType

class NotificationSettingsPresenter @Inject constructor(
    accountManager: AccountManager,
    hostManager: RouteStore,
    unregisterCurrentDeviceToken: UnregisterCurrentDeviceTokenUseCase,
    settingsDataSource: SettingsDataSource
) : SettingsPresenter(accountManager, hostManager, unregisterCurrentDeviceToken, settingsDataSource) {

    /**
     * A null view makes both branches do nothing. A non-null view that is not a ScreenLifecycle
     * throws ClassCastException.
     */
    override fun navigateToNativeScreen(item: SettingsItemType) {
        when (item) {
            SettingsItemType.TRAINING_REMINDERS -> {
                (view as ScreenLifecycle?)?.onDataReady()
            }
            SettingsItemType.INTERMITTENT_FASTING_REMINDERS -> {
                (view as ScreenLifecycle?)?.onDataCleared()
            }
            else -> super.navigateToNativeScreen(item)
        }
    }
}
