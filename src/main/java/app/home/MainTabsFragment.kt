/*
 * Serves as the presenter's view for the main screen. The presenter sends tab entries, selections,
 * badges and pages, and this fragment switches between the native pager and a child
 * WebViewFragment in fragmentHost. Bottom-bar taps go back to the presenter as positions, and page
 * events arriving through the WebViewView methods are forwarded to it. The binding exists only
 * from onViewCreated to onDestroyView, so view calls outside that window do nothing.
 */
package app.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import app.announcement.AchievementsAnnouncementAction
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.LayoutIds
import app.announcement.TypedListItem
import app.databinding.MainBinding
import app.databinding.MainNavigationBinding
import app.mvp.base.BaseMVPFragment
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import menu.MenuEntry
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.model.WebViewToNativeAction
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.ui.announcement.container.AnnouncementContainer
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewView

/**
 * The main screen of a logged-in user (fragment_main): the bottom navigation holds the presenter's tabs; native
 * tabs are pages of the pager, web tabs load in the web view held by fragmentHost, whose page reaches the presenter
 * through this holder (WebViewView).
 */
abstract class MainTabsFragment<P : NavigationPresenter> : BaseMVPFragment(LayoutIds.main), ExtendedScreenView,
    WebViewView {

    protected abstract val presenter: P

    private var binding: MainBinding? = null

    /**
     * Looked up afresh on every read. The isAdded check avoids touching childFragmentManager on a
     * detached fragment, which throws, and a fragment of another type in fragmentHost also gives
     * null.
     */
    private val webFragment: WebViewFragment?
        get() = if (isAdded) childFragmentManager.findFragmentById(app.R.id.fragmentHost) as? WebViewFragment else null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MainNavigationBinding(DataBindingUtil.getDefaultComponent(), view).apply {
            // A tap on the selected tab opens it again at its start page.
            bottomNav.setOnTabSelectedListener { position, _ ->
                presenter.selectTabPosition(position)
                // Every tap is accepted, so no tab change is refused here.
                true
            }
        }
        // Attached only after the binding is set, so the view calls the presenter makes from here
        // on find it.
        attachPresenter(presenter)
    }

    override fun onStart() {
        super.onStart()
        // The view lifecycle's scope is cancelled when the view is destroyed, so work the
        // presenter launches in it ends with the view.
        presenter.onLifecycleStart(viewLifecycleOwner.lifecycleScope)
        // On the first start the tab asked for by the launcher opens, else (or when no tab has that type) the first.
        if (arguments?.containsKey(ARG_TAB) == true) {
            // newInstance always stores ARG_TAB, so even a null tab enters this branch: getString
            // gives null, position becomes -1, and tab 0 is selected. A type that no tab has also
            // ends at 0 when indexOfTabType reports it as null or as a negative index.
            val position = arguments?.getString(ARG_TAB)?.let(presenter::indexOfTabType) ?: -1
            // Removed so that later starts, such as returning from another screen, keep the tab
            // the user is on.
            arguments?.remove(ARG_TAB)
            presenter.selectTabPosition(position.coerceAtLeast(0))
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun handlesBackPress(): Boolean {
        // The web page gets the back press first; the presenter decides only when the page does
        // not handle it.
        if (webFragment?.handlesBackPress() == true) return true
        return presenter.onBackPressed()
    }

    fun handleDeepLink(intent: Intent, deepLink: MainScreen.DeepLink) {
        deepLink.tab?.let { presenter.selectTabByIdentifier(it) }
    }

    open fun onScreenNavigate(screen: NavigationScreen) {
        if (screen is MainScreen.SwitchMainTab) {
            presenter.selectTabByIdentifier(screen.tab)
        }
        // A pushed achievement (its deep-link extra) is announced as new achievements are.
        if (screen is MainScreen.Achievements) showExtraProducts(screen.achievements)
    }

    private fun selectBottomItem(position: Int) {
        // Negative positions and the item already shown are ignored. Passing false asks the bar
        // not to call its tab listener, so presenter.selectTabPosition is not triggered again by
        // this change.
        binding?.bottomNav?.let { if (position >= 0 && it.currentItem != position) it.setCurrentItem(position, false) }
    }

    private fun showWebPage(url: String) {
        binding?.run {
            pager.isVisible = false
            fragmentHost.isVisible = true
        }
        val web = webFragment
        // An existing web fragment is reused and its history cleared, so back does not return to
        // an earlier page; otherwise a new fragment is added for the url.
        if (web != null) {
            // Loads the url unless the page is there to go to the path itself.
            web.navigate(url, "")
            web.clearHistory()
        } else {
            // commit() does not run the transaction at once, so until it runs webFragment is still
            // null and title, progress and reload calls have no effect.
            childFragmentManager.beginTransaction()
                .replace(app.R.id.fragmentHost, WebViewFragment.newInstance(Url(url)))
                .commit()
        }
    }

    override fun showProducts(entries: List<MenuEntry>) {
        binding?.bottomNav?.run {
            // The bar is rebuilt from scratch on every call, in the order of entries, and each
            // title is a string resource id resolved here.
            removeAllItems()
            addItems(entries.map { AHBottomNavigationItem(getString(it.title), it.icon) })
        }
    }

    override fun showStatus(position: Int) = selectBottomItem(position)

    override fun setProgress2(position: Int) = selectBottomItem(position)

    override fun showNotification(type: String, position: Int) {
        // Returns to the native pager. The page of the given type is shown only if the adapter is
        // a TabsPagerAdapter that knows the type; otherwise the pager stays where it was.
        binding?.run {
            fragmentHost.isVisible = false
            pager.isVisible = true
            (pager.adapter as? TabsPagerAdapter)?.getPositionOfType(type)?.takeIf { it >= 0 }?.let { pager.currentItem = it }
        }
        selectBottomItem(position)
    }

    override fun showTitle2(url: String) = showWebPage(url)

    override fun showMessage(url: String) = showWebPage(url)

    override fun showError(url: String) = showWebPage(url)

    override fun loadRoute(path: String) = showWebPage(path)

    override fun showPair(url: Url, title: String?) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url.url)))
    }

    override fun openLink(link: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, link))
    }

    override fun showUrl(pageTitle: String) {
        webFragment?.setTitle(pageTitle)
    }

    override fun showUnreadBadge(count: Int, position: Int) {
        // The count is shown as its decimal text, so 0 shows "0" instead of hiding the badge;
        // hiding goes through hideUnreadBadge.
        binding?.bottomNav?.setNotification(count.toString(), position)
    }

    override fun hideUnreadBadge(position: Int) {
        binding?.bottomNav?.setNotification("", position)
    }

    override fun showPurchase(purchase: PurchaseModel) = presenter.consumePurchase(purchase)

    override fun reloadScreen() {
        webFragment?.refresh()
    }

    override fun finishScreen() {
        webFragment?.clearHistory()
    }

    override fun isBillingReady(): Boolean = isAdded

    override fun handleWebAction(nativeAction: WebViewToNativeAction) {
        // Only a TreatmentSettingsUpdated action that asks to close the web view has an effect,
        // which is popping a route; every other action is ignored.
        if (nativeAction is WebViewToNativeAction.TreatmentSettingsUpdated && nativeAction.closeWebView) {
            presenter.popRoute()
        }
    }

    override fun showItem(item: TypedListItem, type: Int) {
        startActivityForResult(AnnouncementContainer.createIntent(requireContext(), item), type)
    }

    /**
     * The callback runs at once, before showDialog returns, and always with false.
     */
    override fun showDialog(callback: (Boolean) -> Unit) {
        // No dialog is shown here, so the presenter goes on to the pending message or default tab.
        callback(false)
    }

    override fun showProgress() {
        webFragment?.showLoading()
    }

    override fun hideProgress() {
        webFragment?.hideLoading()
    }

    /**
     * These view calls do nothing on this screen.
     */
    override fun refreshContent() {}

    override fun clearSelection() {}

    override fun showPosition(itemId: Int) {}

    override fun dismissEmpty() {}

    override fun hideExtra() {}

    override fun showEmpty() {}

    /** New achievements: the announcement screen shows them one group at a time and marks them seen. */
    override fun showExtraProducts(list: List<*>) {
        // Only Parcelable items fit in the intent and the rest are dropped, so two achievements
        // and a String pass two. An empty list still opens the screen.
        val achievements = list.filterIsInstance<Parcelable>().toTypedArray()
        startActivity(AnnouncementContainer.createIntent(requireContext(), AchievementsAnnouncementAction, *achievements))
    }

    override fun showRouteChange(routeChange: RouteChange) = presenter.onRouteChanged(routeChange)

    /** The page asks for a page of its own host in a tab. */
    override fun openUrl(tabId: String, url: String?) = presenter.navigateToRoute(tabId, url)

    /** The page asks for a page of another host: it opens outside the app. */
    override fun showUrl2(url: String) = presenter.openUrl(url)

    /** The page went back a step (back press) or closed itself. */
    override fun hideLoading() = presenter.popRoute()

    /** The page dropped its last route. */
    override fun finishScreen2() = presenter.popRoute()

    override fun reloadPage() = reloadScreen()

    companion object {
        private const val ARG_DATE = "main_date"
        private const val ARG_TAB = "main_tab"
        private const val ARG_SUBSCREEN = "main_subscreen"
        private const val ARG_ITEM_ID = "main_item_id"

        // The caller's bundle is copied rather than changed. All four keys are always written,
        // null where not given, and the fragment built is always a MainTabsFragment2.
        fun newInstance(bundle: Bundle, date: String?, tab: String?, subscreen: String?, itemId: String?): MainTabsFragment<*> {
            return MainTabsFragment2().apply {
                arguments = Bundle(bundle).apply {
                    putString(ARG_DATE, date)
                    putString(ARG_TAB, tab)
                    putString(ARG_SUBSCREEN, subscreen)
                    putString(ARG_ITEM_ID, itemId)
                }
            }
        }
    }
}
