/*
 * Hosts a web page inside a fragment's WebView and connects it to native screens. onCreate reads
 * the URL, title, toolbar and modal arguments; onViewCreated then sets up the toolbar, configures
 * the WebView with its JavaScript bridge and clients, loads the first page through openPage and
 * starts collecting view-model effects. A page loads in the app only when the network is connected
 * and hostManager accepts the route; any other URL goes to an external activity. Scripts passed to
 * executeJs are queued through a shared flow and run one at a time, only after the page reports
 * full progress. Calls from the page arrive through the two Listener interfaces and are mostly
 * forwarded to webViewHost.
 */
package pl.lanvovio.dietandtraining.ui.webview

import app.databinding.ButtonPanelBinding2
import app.databinding.WebViewBinding

import app.ext.hide
import app.ext.hideKeyboard
import app.ext.invisible
import app.ext.toPathAndQuery
import app.ext.postMessage
import app.ext.show

import app.res.provider.NetworkStatus

import app.mvp.base.BaseMVPFragment
import app.mvp.base.PageView

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Fade
import androidx.transition.TransitionManager

import api.operations.R

import im.delight.android.webview.AdvancedWebView

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import kotlin.coroutines.resume

import app.preferences2.GetLogoutEventUseCase

import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.core.model.RouteChange
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity

import app.util.AppVersion
import logging.Logger
import webview.bridge.AppModule
import language.LanguageManager
import app.core.RouteStore
import environment.OsInfo
import runtimeconfig.GetLanguageUseCase
import account.AccountManager
import audio.AudioCapturedNotify
import app.home.MainTabsFragment
import fullscreen.FullscreenHandler
import webclient.ChromeClient
import webclient.TabWebViewClient

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses supply the WebView client through getWebViewClient and may override
 * addJavascriptBridge, hideLoadingAndShow and showPageLoaded; everything else, from loading to
 * back handling, is shared here.
 */
abstract class WebViewFragment2 :
    BaseMVPFragment(0), PageView, BaseWebAppInterface.Companion.Listener, TabWebViewClient.Companion.Listener {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var hostManager: RouteStore

    @Inject
    lateinit var checkWebViewUrlPreviewEnabled: DebugUrlPreviewFlag

    @Inject
    lateinit var audioCapturedNotify: AudioCapturedNotify

    @Inject
    lateinit var navigationHelper: LanguageManager

    @Inject
    lateinit var getLanguageUseCase: GetLanguageUseCase

    /**
     * Called once in setupWebView, and the returned object is installed as the WebView's client.
     */
    abstract fun getWebViewClient(): WebViewTabProvider

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access is null-safe and does
     * nothing once the view is gone; it also stays null when inflation fails and the error panel
     * is shown instead.
     */
    var binding: WebViewBinding? = null
        private set
    /**
     * Resolved in onCreate, preferring the parent fragment over the activity; if neither
     * implements WebViewView it stays null and all host calls do nothing.
     */
    protected var webViewHost: WebViewView? = null
        private set
    /**
     * Created in onCreateView; loadInternalUrl dereferences it with !!, so a page load needs
     * onCreateView to have run first.
     */
    private var pullRefresher: GetLogoutEventUseCase? = null

    /**
     * Taken from the arguments in onCreate; it picks the cache mode, is the first page opened and
     * is reported in the OnExit effect.
     */
    private var currentUrl: String? = null
    private var initialTitle: String? = null
    private var hideToolbar: Boolean = false
    /**
     * Last URL handed to openPage; refresh falls back to it when the WebView reports no URL.
     */
    private var loadedUrl: String? = null
    private var currentTitle: String? = null
    /**
     * Stays false until hideStub runs, and while it is false navigate always does a full page
     * load; navigate sets it back to false whenever it chooses a full load.
     */
    private var pendingReload: Boolean = false
    /**
     * Each job holds a delayed UI update, so a newer call cancels the one still waiting.
     */
    private var titleJob: Job? = null
    private var loadingJob: Job? = null

    private val viewModel: WebViewViewModel by activityViewModels()
    private val clientState = JsSynchronousBridge()
    /**
     * Built lazily on the first in-app load, so the token and user agent are captured once per
     * fragment instance and are not rebuilt when they change later.
     */
    private val jsHeaders: Map<String, String> by lazy {
        val mutableMapOf = HashMap<String, String>()
        // The authentication header is only added when a token exists.
        accountManager.authToken?.let { mutableMapOf["X-Authentication"] = it }
        mutableMapOf["X-MobileAppMode"] = "1"
        mutableMapOf["User-Agent"] = buildString {
            // Uses the WebView's current user agent string, which setupWebView has already
            // extended.
            append(binding?.webView?.settings?.userAgentString).append(' ')
            append(OsInfo.versionName(BaseApplication.versionCode))
        }
        mutableMapOf["X-Features"] = "training-restriction-acceptance"
        mutableMapOf["X-AppVersion"] = BaseApplication.versionCode.toString()
        mutableMapOf["X-Os"] = "Android/" + OsInfo.osVersion()
        mutableMapOf
    }
    /**
     * Texts of scripts queued but not yet run; executeJs uses it to drop duplicates, and the
     * collector in setupWebView removes an entry after each run.
     */
    private var pendingScripts: MutableList<String> = ArrayList()
    /**
     * With replay 0, a script emitted while no collector is running is not delivered; up to 10
     * scripts can wait in the buffer before emit suspends.
     */
    private val eventFlow: MutableSharedFlow<String> =
        MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 10)

    open fun addJavascriptBridge() {
        // Registers the bridge under the JavaScript name Android, which the script sent from
        // onPageFinished checks for.
        binding?.webView?.addJavascriptInterface(BaseWebAppInterface(this), "Android")
    }

    // Queues a script once; scripts already waiting are not queued again.
    private fun executeJs(script: String): Job = lifecycleScope.launch {
        if (!pendingScripts.contains(script)) {
            pendingScripts.add(script)
            // emit runs in the launched coroutine, so a full buffer suspends that coroutine and
            // not the caller.
            eventFlow.emit(script)
        }
    }

    /**
     * Suspends until the WebView reports that evaluation finished; the script's result is ignored.
     * If binding is null the callback never fires and the coroutine stays suspended until its
     * scope is cancelled.
     */
    private suspend fun evaluateScript(script: String) = suspendCancellableCoroutine<Unit> { continuation ->
        Logger.info("AAA: executeJs: $script")
        binding?.webView?.evaluateJavascript(script) { continuation.resume(Unit) }
    }

    private fun setupWebView() {
        binding?.webView?.apply {
            setListener(activity, object : AdvancedWebView.Listener {
                override fun onPageStarted(url: String?, favicon: Bitmap?) {
                    // Intentionally empty
                }

                override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
                    // Intentionally empty
                }

                override fun onDownloadRequested(
                    url: String?,
                    suggestedFilename: String?,
                    mimeType: String?,
                    contentLength: Long,
                    contentDisposition: String?,
                    userAgent: String?
                ) {
                    // Intentionally empty
                }

                override fun onExternalPageRequest(url: String?) {
                    // Intentionally empty
                }

                override fun onPageFinished(url: String?) {
                    // Intentionally empty
                }
            })
            addJavascriptBridge()

            settings.apply {
                javaScriptEnabled = true
                // Reads currentUrl, which onCreate has already set, to pick the cache mode before
                // the first load.
                cacheMode = this@WebViewFragment2.getCacheMode()
                pluginState = WebSettings.PluginState.ON
                domStorageEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                allowFileAccess = true
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                // Adds the app's version name to the default user agent so the server can
                // recognise the app.
                userAgentString =
                    userAgentString + " " + OsInfo.versionName(BaseApplication.versionCode)
            }

            webViewClient = this@WebViewFragment2.getWebViewClient()
            // The chrome client gets the activity only if it implements
            // FullscreenHandler.Listener, otherwise null.
            webChromeClient = ChromeClient(activity as? FullscreenHandler.Listener)
        }

        try {
            // Remote debugging of web content is turned on only for debuggable builds; any failure
            // here is logged and setup continues.
            if ((requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
        } catch (e: Exception) {
            Logger.error(e, "An exception has occurred during WebView loading")
        }

        // Each queued script waits until the page has finished loading before it runs.
        eventFlow.onEach {
            // Polls every 50 ms until progress reaches 100; while binding is null the loop keeps
            // waiting until the view lifecycle scope is cancelled.
            while (binding?.webView?.takeIf { isPageLoaded(it) } == null) delay(50)
        }.onEach { script ->
            evaluateScript(script)
            // Removes the oldest queued entry, which lets the same script text be queued again
            // later.
            pendingScripts.removeFirstOrNull()
            // Leaves 100 ms between scripts so each page reaction can settle before the next one
            // runs.
            delay(100)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Navigation error pages start with the chrome-error scheme; navigate uses this check to force
     * a full reload.
     */
    private fun isErrorPage(url: String): Boolean = url.startsWith("chrome-error")

    private fun isPageLoaded(view: AdvancedWebView): Boolean = view.progress == 100

    private fun showRouteChange(routeChange: RouteChange) {
        webViewHost?.showRouteChange(routeChange)
    }

    private fun getCacheMode(): Int {
        // An active route is always fetched fresh; a null currentUrl or an inactive route uses the
        // default cache.
        return if (currentUrl?.let { hostManager.isRouteActive(it) } == true) {
            WebSettings.LOAD_NO_CACHE
        } else {
            WebSettings.LOAD_DEFAULT
        }
    }

    private fun handleEffect(effect: WebViewEffect) {
        // Only post-message effects are handled; every other effect is ignored here.
        when (effect) {
            is WebViewEffect.OnPostMessage -> {
                postAppMessage(effect.postMessage.action, effect.postMessage.payload)
            }
            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A fresh instance is created each time the view is created, so its state does not carry
        // over between views.
        pullRefresher = GetLogoutEventUseCase()

        return try {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false)
            // Only when nested in a parent fragment other than MainTabsFragment is the host told
            // that the WebView exists.
            if (parentFragment != null && parentFragment !is MainTabsFragment<*>) {
                webViewHost?.onWebViewCreated()
            }
            binding?.root
        } catch (e: Exception) {
            Logger.error(e, "An exception has occurred during WebView loading")
            val errorView = ButtonPanelBinding2.inflate(inflater, container, false)
            errorView.container.show()
            errorView.button.setOnClickListener { openWebViewUpdate(it) }
            errorView.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The WebView must be configured before loadInitialUrl, so the settings, client and bridge
        // are in place for the first load.
        setupWebView()
        loadInitialUrl()
        observeEffects()
    }

    private fun openWebViewUpdate(view: View) {
        try {
            // Tries the store app's market scheme first; if no app handles it, the web store page
            // is opened, and that second call is not guarded.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.google.android.webview")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.webview")
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked again on every start, so a change to the preview flag shows up the next time the
        // screen becomes visible.
        updateUrlPreviewVisibility()
    }

    override fun onDestroyView() {
        binding = null
        // An empty string is sent when no initial URL was given; the effect is sent after binding
        // is cleared.
        viewModel.sendEffect(WebViewEffect.OnExit(currentUrl ?: ""))
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded to the WebView first so it can finish its own pending requests.
        binding?.webView?.onActivityResult(requestCode, resultCode, data)
        // 1335 is the request code used when PricingActivity is started in onNativeCall; a
        // RESULT_OK result reloads the page.
        if (requestCode == 1335) {
            handleActivityResult(resultCode)
        }
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun handleActivityResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        // pullRefresher decides whether to reload; loadInternalUrl marks each in-app load on it.
        pullRefresher?.reloadIfNeeded { refreshOnResume() }
    }

    private fun refreshOnResume() {
        requireActivity().runOnUiThread { reloadCurrentPage() }
    }

    private fun reloadCurrentPage() {
        val binding = binding ?: return
        // Reloads whatever the WebView shows now, keeping the title that is currently displayed.
        val url = binding.webView.url ?: ""
        openPage(url, binding.emptyView?.titleText?.text?.toString().orEmpty())
    }

    private fun observeEffects() {
        val effects = viewModel.effects
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Effects are collected only while the view is at least STARTED, and collection
            // restarts each time it returns to that state.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect -> handleEffect(effect) }
            }
        }
    }

    private fun loadInitialUrl() {
        // Nothing loads when neither ARG_URL nor ARG_ENDPOINT was given.
        currentUrl?.let { openPage(it, initialTitle.orEmpty()) }
    }

    private fun postAppMessage(action: String, payload: HashMap<String, Any>) {
        // Moved to the UI thread because WebView methods must be called there.
        activity?.runOnUiThread { sendAppMessage(action, payload) }
    }

    private fun sendAppMessage(action: String, payload: HashMap<String, Any>) {
        // Only the payload keys are logged, so values such as the token from requestAppInfo are
        // not written to the log.
        Logger.info("Post Message: action: $action | payload: ${payload.keys}")
        binding?.webView?.postMessage(action, payload, hostManager.baseRoute)
    }

    /**
     * The title is applied even when offline; the URL is only loaded when connected, otherwise the
     * WebView is hidden and the offline panel shown.
     */
    private fun openPage(url: String, title: String) {
        loadedUrl = url
        currentTitle = title
        setTitle(title)
        if (NetworkStatus.isConnected()) {
            showWebView()
            hideNoConnection()
            loadInternalUrl(url)
        } else {
            hideWebView()
            hideLoadingAndShow()
            showNoConnection()
        }
    }

    private fun setupToolbar() {
        updateTitleFromArg()
        // ARG_HIDE_TOOLBAR removes the toolbar frame from the layout entirely.
        binding?.emptyView?.contentFrame?.visibility = if (hideToolbar) View.GONE else View.VISIBLE
        updateToolbarState()
    }

    private fun updateTitleFromArg() {
        val title = initialTitle.orEmpty()
        setTitle(title)
    }

    override fun showUrl(url: String) {
        // Adds the query marker that in-app routes receive before the page is opened.
        openPage(appendQueryMarker(url), "")
    }

    fun clearMenu() {
        binding?.emptyView
            ?.toolbar
            ?.let { toolbar ->
                toolbar.menu.clear()
                toolbar.invalidateMenu()
            }
    }

    private fun loadInternalUrl(url: String) {
        // Routes hostManager accepts load in the WebView with the custom headers; any other URL is
        // handed to an external app instead.
        if (!hostManager.isRouteLocked(url)) {
            openExternalUrl(url)
            return
        }

        binding?.webView?.loadUrl(url, jsHeaders)
        pullRefresher!!.markLoaded()
    }

    private fun openExternalUrl(url: String) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(url)
        ).also {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                // If no app can open the URL the error is only logged.
                Logger.error(e)
            }
        }
    }

    override fun openUrl(url: String) {
        openInGoogleViewer(url)
    }

    override fun showLoader() {
        showPageLoaded()
    }

    private fun openInGoogleViewer(url: String) {
        try {
            // The target URL is placed after url= without encoding.
            val viewerUrl = "http://docs.google.com/gview?embedded=true&url=$url"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(viewerUrl))
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.message
        }
    }

    fun setTitle(title: String) {
        // Empty titles are ignored, so the previous title stays on screen.
        if (TextUtils.isEmpty(title)) {
            return
        }
        binding?.emptyView?.titleText?.let { toolbar ->
            currentTitle = title
            titleJob?.cancel()
            // After 100 ms the title is written; with rapid calls only the last title is applied,
            // and the job ends with the view lifecycle.
            titleJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                toolbar.text = title
            }
        }
    }

    private fun updateUrlPreviewVisibility() {
        binding?.let { n ->
            n.titleView?.let { titleView ->
                val isUrlPreviewEnabled = checkWebViewUrlPreviewEnabled(Unit)
                if (isUrlPreviewEnabled) {
                    titleView.show()
                } else {
                    titleView.hide()
                }
            }
        }
    }

    fun hideLoading() {
        setLoadingVisible(false)
    }

    open fun hideLoadingAndShow() {
        // Progress bar becomes invisible, keeping its space, while the WebView is shown.
        binding?.progressBar?.invisible()
        binding?.webView?.show()
    }

    private fun hideWebView() {
        binding?.webView?.hide()
    }

    override fun handlesBackPress(): Boolean {
        return if (canGoBackInWebView()) {
            // Returning true consumes the back press, and the page handles it through its own
            // history.
            binding?.webView?.evaluateJavascript("window.history.back()", null)
            webViewHost?.hideLoading()
            true
        } else {
            false
        }
    }

    private fun canGoBackInWebView(): Boolean {
        // Before the bridge is loaded: a CANCEL modal never goes back in the page, and any other
        // mode goes back only while the navigation button is visible.
        if (!clientState.isLoaded()) {
            if (getModalMode() == ModalMode.CANCEL) return false
            return this@WebViewFragment2.binding?.emptyView?.navigationButton
                ?.visibility == View.VISIBLE
        } else {
            // Asks for the current history index on the UI thread, then blocks below on the
            // result.
            activity?.runOnUiThread { restoreHistoryIndex() }
        }
        // The page's history index decides: "2" gives true, while "0", an empty or non-numeric
        // result, or null gives false.
        return clientState.getResultBlocking()?.toIntOrNull()?.let { r ->
            r > 0
        } ?: false
    }

    fun refresh() {
        val binding = binding ?: return
        // Falls back from the WebView's URL to the last opened URL and then to about:blank.
        val url = binding.webView.url ?: loadedUrl ?: "about:blank"
        val title = binding.emptyView?.titleText?.text?.toString() ?: currentTitle.orEmpty()
        openPage(url, title)
    }

    private fun restoreHistoryIndex() {
        // Reads window.history.state.idx from the page through the JsSynchronousBridge extension.
        binding?.webView?.let { with(JsSynchronousBridge) { it.evaluateScript("window.history.state.idx") } }
    }

    fun loadUrlWithoutTitle(url: String) = openPage(url, "")

    private fun onBackClicked(view: View) {
        refresh()
    }

    private fun navigateToPath(url: String?) {
        // An empty path or a null URL does nothing.
        val path = url?.toPathAndQuery()?.takeIf { it.isNotEmpty() }
        path?.let {
            // Backslashes are escaped before single quotes, so the quotes' new backslashes are not
            // doubled; for example /a'b becomes /a\'b inside the single-quoted JavaScript string.
            val escapedPath = it.replace("\\", "\\\\").replace("'", "\\'")
            executeJs("window.goTo('$escapedPath');")
        }
    }

    private fun appendQueryMarker(url: String): String {
        // In-app routes get ? or & appended: /p becomes /p? and /p?a=1 becomes /p?a=1&; other URLs
        // are returned unchanged.
        return if (hostManager.isRouteLocked(url)) {
            url + (if (url.contains("?")) "&" else "?")
        } else {
            url
        }
    }

    private fun loadWithParam(
        base: String,
        title: String
    ) {
        // Unlike appendQueryMarker this appends to every URL, in-app or not.
        val returnUri = base + (if (base.contains("?")) "&" else "?")
        openPage(returnUri, title)
    }

    /**
     * A full load happens when pendingReload is false, when the current URL is empty, external or
     * an error page, or when the target is external; otherwise the page routes in place with
     * window.goTo. A null URL or a null binding only updates the title and path.
     */
    fun navigate(url: String?, title: String) {
        if (url != null) {
            val binding = binding
            if (binding != null) {
                val isCurrentUrlEmpty = binding.webView.url.isNullOrEmpty()
                val isCurrentUrlExternal = !hostManager.isRouteLocked(binding.webView.url)
                val isTargetUrlExternal = !hostManager.isRouteLocked(url)
                val isCurrentUrlError = if (!binding.webView.url.isNullOrEmpty()) {
                    isErrorPage(binding.webView.url!!)
                } else {
                    false
                }
                if (!pendingReload || isCurrentUrlEmpty || isCurrentUrlExternal || isTargetUrlExternal || isCurrentUrlError) {
                    // Cleared so later navigations keep doing full loads until hideStub sets it
                    // again.
                    pendingReload = false
                    loadWithParam(url, title)
                    return
                }
            }
        }
        navigateToPath(url)
        setTitle(title)
    }

    fun openPath(url: String?) {
        navigateToPath(url)
        // After routing, the history index is set to 0, which the back check reads as having
        // nothing to go back to.
        executeJs("Object.assign(history.state, {idx: 0})")
    }

    override fun onNativeCall(
        url: String,
        tab: String
    ) {
        // "buy-diet" opens pricing for a result; in-app routes open as a tab on the UI thread;
        // anything else goes to the host's showUrl2.
        if (tab == "buy-diet") {
            startActivityForResult(
                PricingActivity.createIntent(requireContext()),
                1335
            )
        } else if (hostManager.isRouteLocked(url)) {
            activity?.runOnUiThread { openTab(tab, url) }
        } else {
            webViewHost?.showUrl2(url)
        }
    }

    private fun openTab(
        tab: String,
        url: String
    ) {
        webViewHost?.openUrl(tab, url)
    }

    override fun forcedLogout() {
        // A forced logout from the page resets the application's scopes.
        BaseApplication.resetScopes()
    }

    override fun closeWebView() {
        activity?.runOnUiThread { notifyCloseRequested() }
    }

    override fun removeLastRoute() {
        webViewHost?.finishScreen2()
    }

    private fun setLoadingVisible(m: Boolean) {
        loadingJob?.cancel()
        // Uses the fragment's scope rather than the view's, and only the latest of rapid calls
        // takes effect after 100 ms.
        loadingJob = lifecycleScope.launch {
            delay(100)
            setToolbarIcon(m)
        }
    }

    open fun showPageLoaded() {
        binding?.progressBar?.show()
        // The WebView becomes invisible but keeps its layout space while the progress bar shows.
        this.binding?.webView?.invisible()
    }

    private fun showWebView() {
        this.binding?.webView?.show()
    }

    override fun refreshModule(module: String) {
        // Unknown module names are only logged.
        AppModule.findByModuleName(module)
            ?.let { webViewHost?.showModule(it) }
            ?: Logger.info("AppModule.findByModuleName($module) -> null")
    }

    override fun requestAppInfo() {
        // Answers the page with platform, SDK level, app version, token (empty when missing) and
        // language through the same post-message path.
        postAppMessage(
            "response_app_info",
            hashMapOf(
                "os" to "Android",
                "osVersion" to Build.VERSION.SDK_INT.toString(),
                "appVersion" to AppVersion.INSTANCE.displayVersion,
                "authenticationToken" to accountManager.authToken.orEmpty(),
                "language" to getLanguageUseCase().lang
            )
        )
    }

    fun setMenu(menuRes: Int, callback: (MenuItem) -> Boolean) {
        binding?.emptyView?.toolbar?.let { toolbar ->
            toolbar.menu.clear()
            toolbar.inflateMenu(menuRes)
            // Each item click goes to the callback first.
            toolbar.setOnMenuItemClickListener { item -> onMenuItemSelected(callback, item) }
        }
    }

    private fun onMenuItemSelected(
        callback: (MenuItem) -> Boolean,
        item: MenuItem
    ): Boolean {
        // If the callback does not handle the item, the fragment's default menu handling gets it.
        return if (!callback(item)) {
            super.onOptionsItemSelected(item)
        } else {
            true
        }
    }

    fun onBackPressed() {
        // WebView history is cleared first, so the closing screen keeps no page history.
        binding?.webView?.clearHistory()
        requireActivity().onBackPressed()
    }

    fun clearHistory() {
        executeJs("Object.assign(history.state, {idx: 0})")
    }

    fun clearWebData() {
        // WebStorage and CookieManager are shared by every WebView in the process, so this clears
        // their data for all of them; flush writes the cookie removal to storage.
        WebStorage.getInstance().deleteAllData()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    override fun hideNoConnection() {
        super.hideNoConnection()
        binding?.let {
            TransitionManager.beginDelayedTransition(it.container, Fade(Fade.OUT))
            it.errorView?.root?.hide()
        }
    }

    override fun showNoConnection() {
        super.showNoConnection()
        binding?.let {
            TransitionManager.beginDelayedTransition(it.container, Fade(Fade.IN))
            // The retry button reloads the current or last opened page through refresh.
            it.errorView?.button?.setOnClickListener(::onBackClicked)
            it.errorView?.root?.show()
        }
    }

    override fun onPageFinished() {
        // Because it is queued, this waits for full progress; the page's title is only sent when
        // both functions exist.
        executeJs("(typeof window.getMobileAppTitle == 'function' && typeof Android.updateTitle == 'function') ? Android.updateTitle(window.getMobileAppTitle()) : '';")
        binding?.let {
            // Shows the URL the WebView ended on, for the preview line under the title.
            it.titleView?.text = getString(R.string.web_view_url, it.webView.url.toString())
        }
    }

    private fun setToolbarIcon(visible: Boolean) = binding?.apply {
        // When visible, any title action is removed and the navigation button is wired to
        // onModalCancel; when hidden, its listener is removed as well.
        if (visible) {
            setToolbarTitleAction(null, null)
            emptyView?.navigationButton?.show()
            emptyView?.navigationButton?.setOnClickListener(::onModalCancel)
        } else {
            emptyView?.navigationButton?.hide()
            emptyView?.navigationButton?.setOnClickListener(null)
        }
    }

    private fun onModalCancel(view: View) {
        // In CANCEL mode the page's history index is reset to 0 before the activity handles back.
        if (getModalMode() == ModalMode.CANCEL) executeJs("Object.assign(history.state, {idx: 0})")
        requireActivity().onBackPressed()
    }

    private fun updateToolbarState() {
        val binding = binding ?: return
        // Only NONE hides the icon; a null mode takes the else branch, which hides the navigation
        // button and still calls showLoading.
        when (getModalMode()) {
            ModalMode.NONE -> hideLoading()
            else -> {
                binding.emptyView?.setNavigationVisible(getModalMode() == ModalMode.CANCEL)
                showLoading()
            }
        }
    }

    /**
     * When set, the icon is invisible until the page finishes loading
     */
    fun showLoading() {
        setLoadingVisible(true)
    }

    private fun getModalMode(): ModalMode? {
        // Requires arguments to be present; a missing key gives null.
        return requireArguments().getParcelable("ARG_IS_MODAL")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        // ARG_URL takes priority; otherwise ARG_ENDPOINT is resolved to a full URL by hostManager.
        currentUrl = args.getString("ARG_URL")
            ?: args.getString("ARG_ENDPOINT")?.let(hostManager::resolveRoute)
        initialTitle = args.getString("ARG_TITLE")
        hideToolbar = args.getBoolean("ARG_HIDE_TOOLBAR", false)
        resolveHostCallback()
    }

    private fun resolveHostCallback() {
        webViewHost = (parentFragment as? WebViewView) ?: (activity as? WebViewView)
    }

    companion object {}

    override fun hideStub() {
        // Marks that a page has loaded, which lets later navigate calls route within the page
        // instead of reloading.
        pendingReload = true
        hideLoadingAndShow()
    }

    override fun onVideoStarted() {
        // The notifier is called with Unit when the page starts a video.
        audioCapturedNotify(Unit)
    }

    override fun onRouteChanged(routeChange: RouteChange) {
        // The route change reaches the host on the UI thread.
        activity?.runOnUiThread { showRouteChange(routeChange) }
    }

    private fun setToolbarTitleAction(icon: Drawable?, callback: (() -> Unit)?) {
        // Does nothing when the layout has no action text view.
        val titleView = binding?.emptyView?.actionText ?: return
        titleView.setOnClickListener(callback?.let { cb -> View.OnClickListener { cb() } })
        titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
        // The action view is shown only when an icon is given.
        icon?.let { titleView.show() } ?: titleView.hide()
    }

    /**
     * Reports the navigation button's visibility, which setToolbarIcon controls.
     */
    fun isToolbarVisible(): Boolean = this.binding?.emptyView?.navigationButton?.visibility == View.VISIBLE

    private fun notifyCloseRequested() {
        // A close request from the page only asks the host to hide its loading state.
        webViewHost?.hideLoading()
    }
}
