/*
 * Holds the settings page logic behind SettingsView. onResume loads the sections from the data
 * source and pushes them to the view. onItemSelected sends a tapped item to one of three paths: a
 * web page with a resolved URL, a section screen, or a native screen, logging analytics where
 * needed. Every view call goes through a nullable view, so calls made after detaching are dropped
 * without error.
 */
package settings

import account.AccountManager
import device.UnregisterCurrentDeviceTokenUseCase
import events.LogoutEvent
import app.nav2.Item
import app.nav2.ScreenItem as NativeItem
import app.nav2.Screen as NativeScreen
import app.nav2.SectionsItem as ScreenItem
import app.nav2.LinkItem as UrlItem
import kotlinx.coroutines.launch
import app.mvp.base.BasePresenter
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.model.Url
import api.operations.BuildFlags
import api.operations.ResourceIds
import app.core.RouteStore

abstract class SettingsPresenter(
    private val accountManager: AccountManager,
    private val hostManager: RouteStore,
    private val unregisterCurrentDeviceToken: UnregisterCurrentDeviceTokenUseCase,
    private val settingsDataSource: SettingsDataSource,
) : BasePresenter<SettingsView>() {

    /** The attached view as the page type the caller asks for. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> view(): T? = view as T?

    private fun updateEmail(email: String?) {
        // A non-null email first makes the labels visible and then fills the text. A null email
        // only hides them.
        if (email != null) {
            view<SettingsView>()?.showEmail()
            view<SettingsView>()?.setEmailText(email)
        } else {
            view<SettingsView>()?.hideEmail()
        }
    }

    private fun handleNativeItem(item: NativeItem) {
        logEvent(NativeScreenEvent(item.screen))
        navigateToNativeScreen(item.screen)
    }

    private fun pushSections(sections: List<app.nav2.ListItem>) {
        view<SettingsView>()?.showSections(sections)
    }

    private fun handleUrlItem(item: UrlItem) {
        // The item endpoint is resolved through the route store before being wrapped as a Url. The
        // item id is passed as the page title resource.
        view<SettingsView>()?.openWebPage(
            Url(hostManager.resolveRoute(item.endpoint)).url,
            item.id
        )
        // The action event is logged only for link items that carry a screen value.
        item.screen?.let { logEvent(ActionEvent(it)) }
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
        // Item types other than these three fall through and do nothing.
        when (item) {
            is UrlItem -> {
                handleUrlItem(item)
            }

            is ScreenItem -> {
                view<SettingsView>()?.openItemScreen(item.id, item)
            }

            is NativeItem -> {
                handleNativeItem(item)
            }
        }
    }

    open fun requestLogout() {
        view<SettingsView>()?.confirmLogout()
    }

    open fun confirmLogout() {
        // The view navigates away first, then the device token is unregistered without waiting for
        // the result, the logout is logged, and the application scopes are reset.
        view<SettingsView>()?.openTrainingScreen()
        unregisterCurrentDeviceToken(Unit).subscribe()
        logEvent(LogoutEvent)
        BaseApplication.resetScopes()
    }

    open fun onResume() {
        // Loading runs on the view's timer scope, so nothing loads when no view is attached, while
        // the tab event below is still logged.
        view<SettingsView>()?.timer?.launch {
            val result = settingsDataSource.getSections()
            pushSections(result.sections)
        }
        logEvent(SettingsTab.INSTANCE)
    }

    open fun registerDeviceToken() {
        // Test builds only: copies the device token to the clipboard
        if (BuildFlags.TEST_ENVIRONMENT) {
            // The copy happens only if fetching the device info succeeds and a view is still
            // attached at that moment.
            accountManager.deviceInfo.doOnSuccess {
                view<SettingsView>()?.copyToClipboard(
                    "Device Token",
                    it,
                    ResourceIds.emailCopiedMessage
                )
            }.subscribe()
        }
    }

    open fun setEmail(email: String?) {
        updateEmail(email)
    }
}
