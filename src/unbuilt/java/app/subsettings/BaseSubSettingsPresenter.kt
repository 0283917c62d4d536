package app.subsettings

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import app.core.RouteStore
import app.mvp.base.BasePresenter
import app.settingsitems.Item
import app.settingsitems.LinkItem
import app.settingsitems.NativeScreenItem
import app.settingsitems.SectionsItem
import app.settingsitems.Subscreen
import pl.lanvovio.dietandtraining.core.model.Url
import settings.NativeScreenEvent

abstract class BaseSubSettingsPresenter(private val hostManager: RouteStore) : BasePresenter() {

    abstract fun openSubscreen(item: Subscreen)

    open fun bindSection(item: SectionsItem) {
        // An empty section list never reaches the view.
        if (item.sections.isNotEmpty()) {
            (view as SubSettingsView?)?.showSections(item.sections)
        }
        // A section with a url also logs a screen event named by that url.
        item.url?.also { navigateToWebPage(it) }
    }

    open fun onItemClicked(item: Item) {
        when (item) {
            is LinkItem -> (view as SubSettingsView?)
                ?.openUrl(Url(hostManager.resolveRoute(item.url)), item.titleRes)
            is NativeScreenItem -> handleLinkItem(item)
            is SectionsItem -> (view as SubSettingsView?)
                    ?.showItemDialog(item.titleRes, item)
        }
    }

    private fun navigateToWebPage(string: String) {
        logEvent(object : EventSource {
            override val event: AnalyticManager.Event
                get() = AnalyticManager.Event.FirebaseScreen(string)
        })
    }

    private fun handleLinkItem(item: NativeScreenItem) {
        // The event is logged before openSubscreen, which may throw.
        logEvent(NativeScreenEvent(screen = item.subscreen))
        openSubscreen(item.subscreen)
    }
}
