/*
 * Decides what a subsettings screen does with a SectionsItem and with clicked rows. Sections go to
 * the view, and links become Urls resolved through RouteStore. Native screens are logged and then
 * passed to the subclass's openSubscreen, and nested SectionsItems go back to the view to be
 * opened. View calls are skipped while no view is attached.
 */
package app.subsettings

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import app.core.RouteStore
import app.mvp.base.BasePresenter
import app.nav2.Item
import app.nav2.LinkItem
import app.nav2.ScreenItem as NativeScreenItem
import app.nav2.SectionsItem
import app.nav2.Screen as Subscreen
import pl.lanvovio.dietandtraining.core.model.Url
import settings.NativeScreenEvent

abstract class BaseSubSettingsPresenter(private val hostManager: RouteStore) : BasePresenter<SubSettingsView>() {

    abstract fun openSubscreen(item: Subscreen)

    open fun bindSection(item: SectionsItem) {
        if (item.sections.isNotEmpty()) {
            (view as SubSettingsView?)?.showSections(item.sections)
        }
        // A non-null screen name is only logged as a screen analytics event, and no navigation
        // happens here.
        item.screen?.also { navigateToWebPage(it) }
    }

    open fun onItemClicked(item: Item) {
        // For links and nested sections, item.id is passed as the title string resource. Item
        // types other than these three are ignored.
        when (item) {
            is LinkItem -> (view as SubSettingsView?)
                ?.openUrl(Url(hostManager.resolveRoute(item.endpoint)), item.id)
            is NativeScreenItem -> handleLinkItem(item)
            is SectionsItem -> (view as SubSettingsView?)
                    ?.showItemDialog(item.id, item)
        }
    }

    private fun navigateToWebPage(string: String) {
        logEvent(object : EventSource {
            override val event: AnalyticManager.Event
                get() = AnalyticManager.Event.FirebaseScreen(string)
        })
    }

    /**
     * The event is logged first, so it is recorded even when openSubscreen throws.
     */
    private fun handleLinkItem(item: NativeScreenItem) {
        logEvent(NativeScreenEvent(nativeScreen = item.screen))
        openSubscreen(item.screen)
    }
}
