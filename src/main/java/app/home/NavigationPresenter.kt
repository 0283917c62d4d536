package app.home

import io.reactivex.android.schedulers.AndroidSchedulers

import android.net.Uri
import android.text.TextUtils
import android.webkit.URLUtil
import account.AccountManager
import analytics.purchase.Effect
import androidx.lifecycle.LifecycleCoroutineScope
import api.operations.AppResources.ResourceIds
import app.account.FetchUserUseCase
import app.announcement.TypedListItem
import app.core.RouteStore
import app.core.Routes
import app.data.UserApiClient
import app.ext.PathUtils
import language.LanguageManager
import logging.Logger
import app.menu.DeepLinkIds
import app.menu.MenuBuilder
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import app.preferences2.PreferenceStore
import app.res.provider.NetworkStatus
import com.appsflyer.AppsFlyerLib
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import menu.MenuEntry
import notifications2.NotificationsService
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ConsumePendingPurchaseUseCase
import pl.lanvovio.dietandtraining.core.model.Message
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.core.model.TabChange
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.core.model.squash
import webview.bridge.ResolveNativeActionUseCase
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitFirst
import java.net.URL
import java.util.LinkedList
import java.util.Stack
import java.util.concurrent.TimeUnit
import javax.inject.Inject

abstract class NavigationPresenter(
    private val messagesService: NotificationsService,
    protected val userService: UserApiClient,
    protected val preferences: PreferenceStore,
    private val accountManager: AccountManager,
    private val productService: BuyProductService,
    protected val billingDelegate: BillingDelegate,
    private val languageManager: LanguageManager,
    private val hostManager: RouteStore,
    private val analyticsStore: Effect,
    protected val fetchUser: FetchUserUseCase,
    private val resolveNativeActionFromWebViewUseCase: ResolveNativeActionUseCase
) : BasePresenter<ExtendedScreenView>(), BillingDelegate.Listener {

    @Inject
    lateinit var consumePendingPurchaseUseCase: ConsumePendingPurchaseUseCase
    protected val routeHistory: LinkedList<RouteChange> = LinkedList()
    private var resumePending = false
    private var tabs: List<MenuEntry> = emptyList()
    private var messages: List<Message> = emptyList()
    private var isSetupDone = false
    private var isDeepLinkNavigating = false
    private val tabStack = Stack<TabChange>()

    init {
        addDisposable(fetchUser.fetch().subscribe())
    }

    private val screen: ExtendedScreenView?
        get() = view as ExtendedScreenView?

    private fun selectTab(tabPosition: Int) {
        // A tab is pushed only when it differs from the top, so selecting the current tab twice
        // leaves one back step, not two.
        val left = if (tabStack.isNotEmpty()) tabStack.peek().tabPosition else null
        if (tabStack.size == 0 || tabStack.peek().tabPosition != tabPosition) {
            pushTabChange(tabPosition)
        }

        notifyTabSelected(tabPosition, left)
    }

    private fun scheduleDelayedCheck() {
        val disposable: Disposable = Completable.complete()
            .delay(2000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleNoPendingSetup() }

        addDisposable(disposable)
    }

    private fun pushTabChange(tabPosition: Int) {
        tabStack.push(TabChange(tabPosition))
    }

    protected open fun onLifecycleInit(lifecycleScope: LifecycleCoroutineScope) {
        saveLanguage()
        sendAdvertisingIds()
    }

    override fun onInAppPurchasesFetched() {
        addDisposable(
            billingDelegate.shouldConsumeInAppPurchase()
                .subscribeBy(
                    onError = { e -> Logger.e(e, "onInAppPurchasesFetched() - Failed fetching products") },
                    onNext = { result ->
                        if (result.exists()) {
                            screen?.showPurchase(result.purchase!!)
                        }
                    }
                )
        )
    }

    override fun onSubscriptionsPurchasesFetched() {
    }


    override fun onPurchaseFailed(responseCode: Int, errorMessage: String?) {
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {}

    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        processPurchase(purchaseModel)
    }

    override fun onConsumeFailed() {
    }

    override fun onError(errorMessage: String) {
        screen?.showTitle(errorMessage)
    }

    private fun scrollToTab(text: String) {
        for (e in tabs.withIndex()) {
            if (e.value.type == text) {
                screen?.showStatus(e.index)
                return
            }
        }

        // When no tab matches the type, the last tab is shown as a fallback; with no tabs at all
        // this passes -1.
        screen?.showStatus(tabs.size - 1)
    }

    private fun updateBackButton() {
        val empty = routeHistory.isEmpty()
        // Only routes in the same tab as the oldest entry count, and squash merges entries by
        // Routes.routes, so two raw entries that collapse into one still leave the screen in its
        // root state.
        val filteredRoutes = routeHistory.filter { s -> s.tabIdentifier == routeHistory.peekLast()?.tabIdentifier }
        // Fewer than two distinct routes means there is nothing to go back to inside the web
        // content.
        if (empty || filteredRoutes.squash(listOf(Routes.INSTANCE.routes)).size < 2) {
            if (screen?.isBillingReady() == true) {
                screen?.hideProgress()
            }
            screen?.refreshContent()
        } else {
            screen?.clearSelection()
        }
    }

    private fun sendAdvertisingIds() {
        // The preference flag is written only after both requests complete, so a failed send is
        // retried on a later start.
        if (preferences.contains("pref-is-sent-advertising-id-v2")) return
        val context = screen?.getSession()?.getApplicationContext() ?: return

        val disposable = Observable.fromCallable {
            Pair(
                analyticsStore.getGoogleAdvertisingId(context),
                AppsFlyerLib.getInstance().getAppsFlyerUID(context)
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { ids ->
                val googleRequest =
                    userService.sendAdvertisingId("google-advertising-id", ids.first)
                val appsflyerRequest =
                    userService.sendAdvertisingId("appsflyer-advertising-id", ids.second ?: "")
                Observable.zip(googleRequest, appsflyerRequest) { a, b -> Pair(a, b) }
            }

        addDisposable(
            disposable.subscribeBy(
                onError = ::handleError,
                onComplete = {
                    preferences.putBoolean("pref-is-sent-advertising-id-v2", true)
                }
            )
        )
    }

    private fun selectTabIfPresent(text: String) {
        for (e in tabs.withIndex()) {
            if (e.value.type == text) {
                selectTabPosition(e.index)
                return
            }
        }
    }

    protected open fun showTab(url: String, position: Int?) {
        routeHistory.clear()
        if (position != null) {
            screen?.setProgress2(position)
        }
        screen?.showTitle2(url)
    }

    private fun resolveUrl(url: String): String {
        // Absolute URLs are kept as given; anything else is treated as a path on the base route.
        if (URLUtil.isValidUrl(url)) {
            return url
        }

        return hostManager.getBaseRoute() + url
    }

    private fun shouldPushRoute(tabId: String?, currentPath: String?, path: String?): Boolean {
        // NavigationRules returns true for a transition that is allowed in place, so a route is
        // pushed only when the rule rejects it.
        return !NavigationRules.isNavigationAllowed(tabId, currentPath, path)
    }

    abstract val pendingMessage: TypedListItem?

    private fun handleNoPendingSetup() {
        if (!showPendingMessageOnce(pendingMessage)) {
            showDefaultTab()
        }
    }

    private fun saveLanguage() {
        analyticManager.updateUser(languageManager.getCurrentLanguage().toString())
    }

    private fun countUnread(messages: List<Message>): Int {
        return messages.count { !it.isRead }
    }

    private fun updateUnreadBadge(messages: List<Message>) {
        val unreadCount = countUnread(messages)
        val position = indexOfTabType(DeepLinkIds.defaultTab)
        if (position >= 0) {
            if (unreadCount > 0) {
                // The badge is placed on the default tab, and the unread count is still stored
                // even when that tab is absent.
                screen?.showUnreadBadge(countUnread(messages), position)
            } else {
                screen?.hideUnreadBadge(position)
            }
        }
        preferences.putInt("pref-notificaiton-unread-count", unreadCount)
    }

    private fun pushRouteIfNeeded(change: RouteChange) {
        val inSameTab =
            tabStack.isEmpty() || tabs[tabStack.peek().tabPosition].url.length <= 0 || tabStack.peek().tabPosition == indexOfTabType(
                change.tabIdentifier
            )
        val current = routeHistory.peek()
        val shouldPush =
            shouldPushRoute(change.tabIdentifier, current?.path, change.path)
        if (!inSameTab && shouldPush) navigateToRoute(change.tabIdentifier, change.path)
    }

    protected abstract fun onTabChanged(from: MenuEntry?, to: MenuEntry)

    private fun handleTabRoute(change: RouteChange) {
        if (tabs.none { e -> with(Routes.INSTANCE) { e.url.isSamePath(change.path) } }) return
        val current = routeHistory.peek()
        val shouldPush =
            shouldPushRoute(change.tabIdentifier, current?.path, change.path)
        if (shouldPush) {
            navigateToRoute(change.tabIdentifier, change.path)
        } else {
            screen?.showPosition(ResourceIds.defaultTabItem)
        }
        isDeepLinkNavigating = false
        screen?.showProgress()
    }

    private fun notifyNativeAction(previous: RouteChange?, current: RouteChange) {
        val index = if (tabStack.isNotEmpty()) tabStack.peek().tabPosition else -1
        val type = tabs.getOrNull(index)?.type

        val action = resolveNativeActionFromWebViewUseCase.resolve(
            tabIdentifier = type,
            previous = previous,
            current = current
        )

        action?.let { screen?.handleWebAction(it) }
    }

    private fun loadTabs() {
        val entries = MenuBuilder.buildMenu(languageManager.getCurrentLanguage())
            .menuEntries
        tabs = entries
        screen?.showProducts(entries)
    }

    private fun subscribeMessages() {
        if (!NetworkStatus.isConnected()) return

        addDisposable(
            messagesService.fetchNotifications()
                .subscribeBy(
                    onError = this::handleError,
                    onNext = fun(it: List<Message>) {
                        messages = it
                        updateUnreadBadge(
                            messages
                        )
                    })
        )

    }

    private fun isPathAllowedInTab(path: String): Boolean {
        if (tabStack.isEmpty()) return false
        val tab = tabStack.peek() ?: return false
        val entry = tabs.getOrNull(tab.tabPosition) ?: return false
        return Routes.INSTANCE.routeMap[entry.type]?.contains(path) ?: false
    }

    private fun showPendingMessageOnce(item: TypedListItem?): Boolean {
        // The item title is used as the preference key, so each titled item is shown at most once
        // per install.
        if (item != null && !preferences.contains(item.title)) {
            screen?.showItem(item, item.type)
            preferences.putBoolean(item.title, true)
            return true
        }

        return false
    }

    private fun popTabChange(): RemoveTabChange {
        val removedTabChange = tabStack.pop()
        val displayedTabChange = if (tabStack.size > 0) tabStack.peek() else null
        return RemoveTabChange(removedTabChange, displayedTabChange)
    }

    private fun notifyTabSelected(index: Int, left: Int?) {
        val entry = tabs.getOrNull(index) ?: return
        val previous = left?.let { tabs.getOrNull(it) }
        if (!TextUtils.isEmpty(entry.url)) {
            showTab(entry.fullUrl, index)
        } else {
            screen?.showNotification(entry.type, index)
        }
        updateBackButton()
        onTabChanged(previous, entry)
    }

    private fun openRoute(url: String, path: String, text: String?) {
        // A path that belongs to the tab on top is loaded in place without switching tabs.
        if (isPathAllowedInTab(path)) {
            screen?.showMessage(url)
            return
        }

        // indexOfEndpoint matches by URL prefix, so the first tab whose URL starts the path wins,
        // and tab order decides ties.
        val position = indexOfEndpoint(path)
        if (position != -1) {
            screen?.showStatus(position)
            screen?.showError(url)
            screen?.showMessage(url)
        } else {
            // Paths outside every tab open separately; the flag keeps the page title from
            // overriding the header until handleTabRoute or onResume clears it.
            isDeepLinkNavigating = true
            screen?.showPair(Url(url), text)
        }
    }

    private fun processPurchase(purchaseModel: PurchaseModel) {
        val purchaseFlow = productService.buyProduct(purchaseModel)
            .flatMap { fetchUser.fetch(true) }

        addDisposable(
            purchaseFlow.subscribeBy(
                onError = { screen?.showPurchase(purchaseModel) },
                onNext = {
                    billingDelegate.clearPurchases()
                    screen?.reloadScreen()
                }
            )
        )
    }

    open suspend fun awaitSetup() {
        fetchUser.fetch(true).awaitFirst()
    }

    protected fun clearRouteHistory() {
        resumePending = false
        routeHistory.clear()
        screen?.finishScreen()
    }

    protected fun popRoutesUntil(endpoint: String) {
        val route = routeHistory.lastOrNull { s -> s.path.contains(endpoint) }
        // The history head is the newest entry, so popping index + 1 times removes everything up
        // to and including the newest route whose path contains the endpoint; with no match
        // nothing is popped.
        val back = if (route == null) 0 else routeHistory.indexOf(route) + 1
        repeat(back) { popRoute() }
    }

    open fun onRouteChanged(routeChange: RouteChange) {
        if (!isDeepLinkNavigating && routeChange.pageTitle.length > 0) {
            screen?.showUrl(routeChange.pageTitle)
        }

        val empty = routeHistory.isEmpty()
        // The first route after a reset only seeds the history; there is no previous route to
        // compare, so the native action is resolved with a null previous.
        if (empty) {
            routeHistory.push(routeChange)
            notifyNativeAction(null, routeChange)
            return
        }

        val current = routeHistory.peek()
        val isSamePath = current != null && with(Routes.INSTANCE) { routeChange.path.isSamePath(current.path) }

        if (!isSamePath) {
            // While the default tab is on top of the tab stack, route changes go through
            // handleTabRoute, which ignores paths that match no tab URL.
            if (tabStack.isNotEmpty() && tabStack.peek().tabPosition == defaultTabPosition) {
                handleTabRoute(routeChange)
            } else {
                pushRouteIfNeeded(routeChange)
            }
        }

        val latest = routeHistory.peek()
        notifyNativeAction(latest, routeChange)

        // Reaching the diet settings or day plan intro within the same tab wipes the history, so
        // back navigation cannot return into the flow that led there.
        if (latest != null &&
            latest.tabIdentifier == routeChange.tabIdentifier &&
            (latest.path == "/diet-settings" || latest.path == "/day-plan/intro")
        ) {
            routeHistory.clear()
        } else if (routeHistory.size > 30) {
            routeHistory.pollLast()
        }

        // The push is skipped when the route equals the head, so a repeated report of the same
        // change does not add a duplicate back step.
        if (routeHistory.peek() != routeChange) {
            routeHistory.push(routeChange)
        }

        // If the oldest and newest entries are equal the history has looped back to its start, so
        // it collapses to the single entry read before this change was pushed.
        if (routeHistory.size > 1 && routeHistory.first == routeHistory.last) {
            routeHistory.clear()
            routeHistory.push(latest)
        }

        updateBackButton()
    }

    open fun onBackPressed(): Boolean {
        // An empty tab stack returns false, so the caller handles back itself.
        return if (tabStack.size > 0) {
            val (removedTabChange, displayedTabChange) = popTabChange()

            val tabSize = tabs.size
            val index = displayedTabChange?.tabPosition ?: -1
            // Back also returns false when popping leaves no tab below, or when the remaining
            // position is outside the current tabs. The popped entry is already gone by then.
            if (index < 0 || index >= tabSize) return false

            val removedTab = tabs[removedTabChange.tabPosition]
            val displayedTab = tabs[displayedTabChange!!.tabPosition]
            // Tabs with a URL are web tabs and share the unmapped id; native tabs keep their own
            // type as id.
            val removedId = if (removedTab.url.isEmpty()) removedTab.type else DeepLinkIds.unmappedTab
            val displayedId = if (displayedTab.url.isEmpty()) displayedTab.type else DeepLinkIds.unmappedTab

            // Going from a web tab back to another web tab reloads the web view with that tab's
            // URL; any case involving a native tab switches the native page instead.
            if (removedId == DeepLinkIds.unmappedTab && removedId == displayedId) {
                showTab(displayedTab.fullUrl, displayedTabChange.tabPosition)
            } else {
                screen?.showNotification(displayedId, displayedTabChange.tabPosition)
                screen?.setProgress2(displayedTabChange.tabPosition)
            }

            true
        } else {
            false
        }
    }

    open fun onTabClicked(id: String) {
        selectTabIfPresent(id)
        scrollToTab(id)
        val selectedTab = tabs.firstOrNull { e -> e.type == id }
        if (selectedTab != null && selectedTab.url.isNotEmpty()) {
            screen?.showTitle2(selectedTab.fullUrl)
        }
    }

    open fun onResume() {
        isDeepLinkNavigating = false
        clearRouteHistory()
        updateBackButton()
    }

    open fun popRoute() {
        // poll removes the head, which is the newest route, and the page title of the new head is
        // then shown.
        routeHistory.poll()
        if (!routeHistory.isEmpty() && routeHistory.first.pageTitle.length > 0) {
            screen?.showUrl(routeHistory.first.pageTitle)
        }
        updateBackButton()
    }

    open fun openPath(param: String, title: String?) {
        var updatedUrl = param
        val path: String

        // For http(s) URLs only the path part is used for tab matching, while the full URL is
        // still opened.
        if (URLUtil.isHttpUrl(updatedUrl) || URLUtil.isHttpsUrl(updatedUrl)) {
            val uri = URL(updatedUrl)
            path = uri.path
        } else {
            // Relative input gets a leading slash, so "plan" and "/plan" resolve to the same path.
            if (!updatedUrl.startsWith("/")) updatedUrl = "/$updatedUrl"
            path = updatedUrl
            updatedUrl = resolveUrl(updatedUrl)
        }

        openRoute(updatedUrl, path, title)
    }

    open fun openUrl(url: String) {
        screen?.openLink(Uri.parse(url))
    }

    open fun markPendingRestart() {
        resumePending = true
    }

    abstract fun observeState()

    open fun indexOfEndpoint(endpoint: String): Int {
        for (e in tabs.withIndex()) {
            if (e.value.url.isNotBlank() && endpoint.startsWith(e.value.url)) {
                return e.index
            }
        }

        return -1
    }

    open fun onViewAttached(view: ExtendedScreenView) {
        // The billing delegate drops this listener before the view detaches, so its callbacks stop
        // reaching a detached screen.
        billingDelegate.destroy(this)
        super.detachView(view)
    }

    override fun detachView(view: PageView) {
        onViewAttached(view as ExtendedScreenView)
    }

    open fun markMessageRead(message: Message) {
        val readMessage = messages.firstOrNull { it.id == message.id }
        readMessage?.isRead = true
        updateUnreadBadge(messages)
    }

    open fun onPageVisibilityChanged(pageAttached: Boolean, position: Int) {
        if (pageAttached && resumePending) {
            clearRouteHistory()
        }
    }

    fun selectTabByIdentifier(tabId: String) {
        val position = indexOfTabType(tabId)
        if (position != -1) {
            selectTabPosition(position)
        }
    }

    open fun selectTabPosition(index: Int) {
        selectTab(index)
    }

    fun indexOfTabType(type: String): Int {
        return tabs.indexOfFirst { e -> e.type == type }
    }

    open fun onLifecycleStart(lifecycleScope: LifecycleCoroutineScope) {
        // Requires an attached view with a session; a null view or session here throws.
        billingDelegate.init(screen!!.getSession()!!, this)
        lifecycleScope.launch {
            if (billingDelegate.setupFinishedSubject.await()) {
                consumePendingPurchaseUseCase {
                    awaitSetup()
                }
            }
        }

        loadTabs()
        subscribeMessages()
        observeState()

        // Tabs, messages and state are reloaded on every start, but language, advertising ids and
        // the dialog run once per presenter.
        if (isSetupDone) {
            return
        }

        isSetupDone = true
        onLifecycleInit(lifecycleScope)

        screen?.showDialog {
            // When the dialog reports false, the pending message or default tab is shown 2000 ms
            // later.
            if (!it) {
                scheduleDelayedCheck()
            }
        }
    }

    open fun consumePurchase(purchaseModel: PurchaseModel) {
        billingDelegate.consumePurchase(listOf(purchaseModel))
    }

    private val defaultTabPosition: Int
        get() = indexOfTabType(DeepLinkIds.defaultTab)

    val secondaryTabPosition: Int
        get() = indexOfTabType(DeepLinkIds.secondaryTab)

    open fun resetNavigation() {
        tabStack.clear()
        routeHistory.clear()
    }

    abstract fun showDefaultTab()

    open fun navigateToRoute(tabId: String?, path: String?) {
        if (path == null || path.isBlank()) {
            if (tabId != null) {
                selectTabIfPresent(tabId)
                scrollToTab(tabId)
            }
            return
        }

        // A locked route with a first segment of at most one character falls back to a plain tab
        // switch instead of loading the path.
        if (hostManager.isRouteLocked(path) && PathUtils.firstSegment(path).length <= 1) {
            if (tabId != null) {
                selectTabIfPresent(tabId)
                scrollToTab(tabId)
            }
            return
        }

        // With no tab id the path itself is used to pick the tab, and scrollToTab falls back to
        // the last tab when nothing matches.
        val resolvedTabId = tabId ?: path
        scrollToTab(resolvedTabId)
        screen?.loadRoute(path)
    }

    data class RemoveTabChange(
        val removedTabChange: TabChange,
        val displayedTabChange: TabChange?
    )

    companion object
}
