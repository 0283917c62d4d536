/*
 * Hosts the profile area inside the parent fragment's child container and routes navigation
 * between its child screens. onCreate binds the parent as both ProfileWrapperListener and
 * WebViewView. onViewCreated then attaches the presenter, and its refresh adds a ProfileFragment
 * if none is present. Most named sub-screens go through the presenter to showSubscreen, which
 * hands the name to that ProfileFragment. Web-view calls are passed on to the parent, and date,
 * back, message, pricing and refresh events go up through the listener.
 */
package profile

import accesssettings.AccessSettingsBaseFragment
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.PlainFrameBinding
import java.time.LocalDate
import javax.inject.Inject
import ui.messages.BaseMessagesFragment
import ui.messages.MessagesFragment
import app.pages.ui.BaseNavigationFragment
import app.ui.base.NotificationSettingsFragment
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.ui.webview.ModalMode
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import pl.lanvovio.dietandtraining.ui.webview.WebViewView
import app.profile.ProfileFragment
import api.operations.LayoutIds
import api.operations.ViewIds
import app.nav2.SectionsItem as SubSettingsItem
import app.subsettings.BaseSubSettingsFragment
import app.subsettings.SubSettingsFragment
import pl.lanvovio.dietandtraining.core.model.Url

abstract class ProfileSubScreenFragment :
    BaseNavigationFragment<ProfileView>(),
    ProfileView,
    ProfileFragment.Companion.ProfileListener,
    NotificationSettingsFragment.Factory.ViewCallbacks,
    BaseMessagesFragment.Companion.BaseMessagesFragmentListener,
    SubSettingsFragment.Companion.SubSettingsFragmentListener, WebViewView {

    companion object

    /**
     * Only forwards calls back to this fragment as its ProfileView, so it must be attached before
     * refresh or openSubScreen do anything.
     */
    @Inject lateinit var presenter: ProfilePresenter

    private lateinit var binding: PlainFrameBinding
    private lateinit var listener: ProfileWrapperListener
    /**
     * Set to the parent in onCreate; it is null only before then, and the ?. calls below do
     * nothing in that window.
     */
    private var webViewView: WebViewView? = null

    /**
     * Child screens added or replaced here are placed into this id inside the plainFrame layout.
     */
    override val containerId: Int
        get() = ViewIds.container

    /**
     * The parent must implement both interfaces; a null parent also fails its cast and is rethrown
     * with the same message.
     */
    private fun attachListeners() {
        try {
            this.listener = parentFragment as ProfileWrapperListener
        } catch (e: Exception) {
            throw ClassCastException(parentFragment.toString() + " must implement ProfileWrapperFragmentListener")
        }
        try {
            this.webViewView = parentFragment as WebViewView
        } catch (e: Exception) {
            throw ClassCastException(parentFragment.toString() + " must implement WebViewFragmentListener")
        }
    }

    private fun openAccessSettings() {
        // The class name is passed as the tag for the access settings screen.
        addFragment(AccessSettingsBaseFragment.newInstance(), true, AccessSettingsBaseFragment::class.java.name)
    }

    override fun onDateChanged(date: LocalDate) {
        listener.onDateChanged(date)
    }

    override fun onNavigateBack() {
        listener.onBackRequested()
    }

    override fun onProfileAction() {
        listener.showProfileActions()
    }

    override fun openMessagesScreen() {
        replaceFragment(MessagesFragment.create(), true)
    }

    override fun onMessageOpened(message: Message) {
        listener.onMessage(message)
    }

    override fun onRefreshRequested() {
        listener.onRefreshRequested()
    }

    override fun onHydrationRequested() {
        openSubScreen("subscreen_hydration")
    }

    /**
     * Passes every activity result on to each child fragment, so a child that started the request
     * can handle its own result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        for (fragment in childFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun openPricingScreen() {
        listener.openPricing()
    }

    override fun onWebViewClicked(url: Url, title: String) {
        openWebPage(url.url, title)
    }

    override fun openUrl(url: Url, title: String) {
        openWebPage(url.url, title)
    }

    override fun openSubscreen(title: String, item: SubSettingsItem) {
        openItemScreen(title, item)
    }

    /** Logout leaves the profile: its host goes back to where the user came from. */
    override fun openTrainingScreen() {
        listener.onBackRequested()
    }

    /**
     * Opens notification settings for the email, passing "subscreen_articles" with the item id.
     */
    override fun openEmailItem(email: String, itemId: String?) {
        replaceFragment(
            NotificationSettingsFragment.newInstance(
                email,
                "subscreen_articles",
                itemId
            ), true
        )
    }

    override fun openAccessScreen() {
        openAccessSettings()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to the container here, because the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.plainFrame,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachPresenter(presenter)
        // Leads through the presenter to ensureProfileShown, so a recreated view does not get a
        // second ProfileFragment.
        presenter.refresh()
    }

    // Adds the profile screen only when no child fragment shows it yet.
    override fun ensureProfileShown() {
        if (childFragmentManager.fragments.filterIsInstance<ProfileFragment>()
                .firstOrNull() == null
        ) {
            addFragment(ProfileFragment.newInstance(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        attachListeners()
    }

    /**
     * Names not in the list are ignored. Example: onHydrationRequested passes
     * "subscreen_hydration", which goes through presenter.openSubScreen to showSubscreen and then
     * to ProfileFragment.onSubScreenSelected. Pricing and messages are handled here directly, and
     * articles go through openArticle with the item id.
     */
    open fun openSubScreen(
        subScreen: String,
        itemId: String? = null
    ) {
        when (subScreen) {
            "subscreen_settings" -> presenter.openSubScreen("subscreen_settings")
            "subscreen_articles" -> presenter.openArticle(itemId)
            "subscreen_pricing" -> openPricingScreen()
            "subscreen_messages" -> openMessagesScreen()
            "subscreen_measurements" -> presenter.openSubScreen("subscreen_measurements")
            "subscreen_measurements_add" -> presenter.openSubScreen("subscreen_measurements_add")
            "subscreen_share_with_friends" -> presenter.openSubScreen("subscreen_share_with_friends")
            "subscreen_hydration" -> presenter.openSubScreen("subscreen_hydration")
            "subscreen_achievements" -> presenter.openSubScreen("subscreen_achievements")
        }
    }

    /**
     * Does nothing when no ProfileFragment child exists yet; only the first one found receives the
     * name.
     */
    override fun showSubscreen(subscreen: String) {
        childFragmentManager.fragments.filterIsInstance<ProfileFragment>()
            .firstOrNull()?.onSubScreenSelected(subscreen)
    }

    /**
     * This and the other web-view callbacks below are forwarded unchanged to the parent bound in
     * attachListeners.
     */
    override fun finishScreen2() {
        webViewView?.finishScreen2()
    }

    override fun openWebPage(url: String, title: String) {
        if (url != null) {
            // The page opens in a WebViewFragment with ModalMode.CANCEL, replacing the current
            // child.
            replaceFragment(
                WebViewFragment.FACTORY.newUrlInstance(url, title, ModalMode.CANCEL),
                true
            )
        }
    }

    override fun showUrl2(url: String) {
        webViewView?.showUrl2(url)
    }

    override fun reloadPage() {
        webViewView?.reloadPage()
    }

    override fun showRouteChange(routeChange: RouteChange) {
        webViewView?.showRouteChange(routeChange)
    }

    override fun hideLoading() {
        webViewView?.hideLoading()
    }

    override fun openUrl(tabId: String, url: String?) {
        webViewView?.openUrl(tabId, url)
    }

    override fun openItemScreen(title: String, item: SubSettingsItem) {
        replaceFragment(BaseSubSettingsFragment.newInstance(title, item), true)
    }

    override fun onEmailSelected(email: String) {
        replaceFragment(NotificationSettingsFragment.newInstance(email), true)
    }

    /**
     * Like showSubscreen, this depends on a ProfileFragment child, and the item id travels with
     * the "subscreen_articles" name.
     */
    override fun openArticle(itemId: String?) {
        childFragmentManager.fragments.filterIsInstance<ProfileFragment>()
            .firstOrNull()
            ?.onSubScreenSelected("subscreen_articles", itemId)
    }

}
