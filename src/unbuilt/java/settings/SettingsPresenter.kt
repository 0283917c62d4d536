package settings

import account.AccountManager
import device.UnregisterCurrentDeviceTokenUseCase
import events.LogoutEvent
import items.Item
import items.NativeItem
import items.NativeScreen
import items.ScreenItem
import items.UrlItem
import kotlinx.coroutines.launch
import app.mvp.base.BasePresenter
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.model.Url
import api.operations.BuildFlags
import api.operations.ResourceIds
import app.core.RouteStore

/**
 * Routes settings list taps to navigation, web pages or analytics. All view calls are skipped
 * while no view is attached.
 */
abstract class SettingsPresenter(
    private val accountManager: AccountManager,
    private val hostManager: RouteStore,
    private val unregisterCurrentDeviceToken: UnregisterCurrentDeviceTokenUseCase,
    private val settingsDataSource: SettingsDataSource,
) : BasePresenter() {
    /**
     * A null email hides both the label and the value instead of showing an empty field.
     */
    private fun updateEmail(email: String?) {
        if (email != null) {
            view<SettingsView>()?.showEmail()
            view<SettingsView>()?.setEmailText(email)
        } else {
            view<SettingsView>()?.hideEmail()
        }
    }

    private fun handleNativeItem(item: NativeItem) {
        logEvent(NativeScreenEvent(item.nativeScreen))
        navigateToNativeScreen(item.nativeScreen)
    }

    private fun pushSections(sections: List<Item>) {
        view<SettingsView>()?.showSections(sections)
    }

    /**
     * The item's route is resolved against the current host before opening. The action event is
     * logged only when the item has an action.
     */
    private fun handleUrlItem(item: UrlItem) {
        view<SettingsView>()?.openWebPage(
            Url(hostManager.resolveRoute(item.url)).value,
            item.titleRes
        )
        item.action?.let { logEvent(ActionEvent(it)) }
    }

    /**
     * Only MESSAGES, ACCESS and PRICING are handled here. Any other screen throws unless a
     * subclass overrides this method.
     */
    protected open fun navigateToNativeScreen(item: NativeScreen) {
        when (item) {
            NativeScreen.MESSAGES -> {
                view<SettingsView>()?.openMessagesScreen()
            }

            NativeScreen.ACCESS -> {
                view<SettingsView>()?.openAccessScreen()
            }

            NativeScreen.PRICING -> {
                view<SettingsView>()?.openPricingScreen()
            }

            else -> throw UnsupportedOperationException("Native screen redirect not implemented")
        }
    }

    open fun onItemSelected(item: Item) {
        when (item) {
            is UrlItem -> {
                handleUrlItem(item)
            }

            is ScreenItem -> {
                view<SettingsView>()?.openItemScreen(item.titleRes, item)
            }

            is NativeItem -> {
                handleNativeItem(item)
            }
        }
    }

    open fun requestLogout() {
        view<SettingsView>()?.confirmLogout()
    }

    /**
     * The training screen is opened before the session is cleared. The token unregistration is
     * started without waiting for it to finish.
     */
    open fun confirmLogout() {
        view<SettingsView>()?.openTrainingScreen()
        unregisterCurrentDeviceToken(Unit).start()
        logEvent(LogoutEvent)
        BaseApplication.AppHolder.clearSession()
    }

    open fun onResume() {
        // If no view is attached, nothing is loaded, but the shown event is still logged.
        view<SettingsView>()?.timer?.launch {
            val result = settingsDataSource.loadSections()
            pushSections(result.sections)
        }
        logEvent(SettingsShownEvent)
    }

    open fun registerDeviceToken() {
        // Test builds only: copies the device token to the clipboard
        if (BuildFlags.TEST_ENVIRONMENT) {
            accountManager.getDeviceInfo().fetchToken {
                view<SettingsView>()?.copyToClipboard(
                    "Device Token",
                    it,
                    ResourceIds.emailCopiedMessage
                )
            }.execute()
        }
    }

    open fun setEmail(email: String?) {
        updateEmail(email)
    }
}
