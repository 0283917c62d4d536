/*
 * Hosts the app's screen navigation: a view model receives the intents and navigation requests,
 * and its state and effects drive this activity. The loading state fades a splash container in or
 * out. Each OpenScreen effect passes through navigateTo, which turns the screen into a fragment
 * transaction on the primary container. Window changes and deep links go through a buffered
 * channel whose collector starts from updateSplash's fade end listener when loading has ended.
 * Extra parameters, taken from a screen or from the intent, go to injected loaders, and each
 * screen they return is navigated to as well.
 */
package pl.lanvovio.dietandtraining.ui.navigation

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.Fade
import app.mvp.backpress.BackPressHandler
import app.ext.addOnTransitionEndListener
import app.ext.hide
import app.ext.show
import fullscreen.FullscreenHandler
import app.home.MainTabsFragment
import ui.navigation.injection.NavigationActionListener
import ui.navigation.injection.NavigationView
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import language.LanguageManager
import app.navigation4.NavigationCallback
import navigation.NavigationHost
import onboarding.AuthFragment
import operations.R
import api.operations.WorkoutTypeAdapters
import app.databinding.MainScreenBinding2
import pl.lanvovio.dietandtraining.core.model.Url
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen
import pl.lanvovio.dietandtraining.domain.navigation.NavigationScreen.TransitionAnimation
import pl.lanvovio.dietandtraining.ui.extra.ExtraLoader
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.webview.WebViewFragment
import presentation.base.BaseActivity
import push.DeepLinkParam
import viewbinding.activityViewBinding

/**
 * Subclasses build the tab container through createScreenFragment and may override navigateTo or
 * openStart to add or change routes.
 */
abstract class NavigationBaseActivity : BaseActivity(), FullscreenHandler.Listener,
    NavigationView, NavigationActionListener, NavigationCallback, NavigationHost {
    /**
     * Requests that change window chrome or open deep links; they wait in eventChannel until the
     * collector started by observeEvents applies them.
     */
    private sealed interface UiEvent {
        object LoginEvent : UiEvent
        object LogoutEvent : UiEvent
        data class HandleDeepLink(val screen: MainScreen.DeepLink) : UiEvent
        data class NavigationBarColor(val light: Boolean, val alternativeColor: Int) : UiEvent
        data class StatusBarIconTint(val dark: Boolean) : UiEvent
    }

    @Inject
    lateinit var languageManager: LanguageManager

    /**
     * handleExtras gives every loader the same ExtraParams, and each non-null screen returned is
     * opened, so more than one screen can be opened.
     */
    @Inject
    lateinit var extractors: Set<@JvmSuppressWildcards ExtraLoader>

    /**
     * Each adapter is scheduled on every onCreate, before the intent is checked or sent to the
     * view model.
     */
    @Inject
    lateinit var startModules: Set<@JvmSuppressWildcards WorkoutTypeAdapters>

    @Inject
    lateinit var modules: Set<@JvmSuppressWildcards Any>

    protected val binding by activityViewBinding(MainScreenBinding2::inflate)
    private val viewModel: NavigationViewModel by viewModels()
    /**
     * Buffered so that events sent while the splash is still showing are kept until observeEvents
     * collects them; once the buffer is full, the sending coroutine suspends.
     */
    private val eventChannel = Channel<UiEvent>(Channel.BUFFERED)

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the launch intent, so the main screen and deep link handling
        // read its extras and date.
        setIntent(intent)
        intent?.let {
            // The view model decides what to open, and its answer comes back through the effects
            // collected in collectNavigationFlows.
            viewModel.sendEvent(NavigationEvent.NewIntent(it))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startModules.forEach { it.schedule() }
        // On recreation the same intent would be handled again, so its extras, action, data and
        // flags are reset before Init reads it.
        if (savedInstanceState != null) clearIntent()

        // Applied before setContentView, so it precedes the inflation of the binding's views.
        applyLanguage()

        setContentView(binding.root)
        enableFullscreen()
        viewModel.sendEvent(NavigationEvent.Init(intent))
        collectNavigationFlows()
    }

    private fun applyLanguage() {
        languageManager.applyLanguage(this, languageManager.currentLanguage())
    }

    /**
     * Both collectors run only while the activity is at least STARTED and start again each time it
     * returns to STARTED.
     */
    private fun collectNavigationFlows() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.state.collect(::updateSplash)
            }
        }
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewModel.effects.collect(::handleAction)
            }
        }
    }

    /**
     * Called from the fade end listener in updateSplash after loading has ended; receiveAsFlow
     * hands each queued event to one collector in send order.
     */
    private fun observeEvents() {
        val flow = eventChannel.receiveAsFlow()
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                flow.collect {
                    when (it) {
                        UiEvent.LogoutEvent -> enableFullscreen()
                        UiEvent.LoginEvent -> disableFullscreen()
                        is UiEvent.StatusBarIconTint -> setLightStatusBars(it.dark)
                        is UiEvent.NavigationBarColor -> {
                            // Example: light=true with alternativeColor=0 falls to the plain light
                            // bar, a nonzero color takes the first branch, and light=false always
                            // gives the dark bar.
                            when {
                                it.light && it.alternativeColor != 0 -> setLightNavigationBar(it.alternativeColor)
                                it.light -> setLightNavigationBar()
                                else -> setDarkNavigationBar()
                            }
                        }
                        is UiEvent.HandleDeepLink -> handleDeepLink(it.screen)
                    }
                }
            }
        }
    }

    private fun launchDeepLink(deepLink: MainScreen.DeepLink) = lifecycleScope.launch { eventChannel.send(UiEvent.HandleDeepLink(deepLink)) }

    /**
     * reload sends LoginEvent, which leaves fullscreen; refresh sends LogoutEvent, which enters
     * it.
     */
    override fun reload() = sendUiEvent(UiEvent.LoginEvent)
    override fun refresh() = sendUiEvent(UiEvent.LogoutEvent)

    /**
     * Sending inside a coroutine keeps callers from suspending, and when the buffer is full that
     * coroutine waits rather than dropping the event.
     */
    private fun sendUiEvent(event: UiEvent) {
        lifecycleScope.launch {
            eventChannel.send(event)
        }
    }

    override fun setNavigationBarColor(isDarkBackground: Boolean, color: Int) {
        sendUiEvent(UiEvent.NavigationBarColor(isDarkBackground, color))
    }

    override fun setStatusBarVisible(isDarkBackground: Boolean) = sendUiEvent(UiEvent.StatusBarIconTint(isDarkBackground))

    /**
     * Changes the activity's current intent in place, so later reads in handleMainScreen,
     * openStart and handleDeepLink find no extras or data.
     */
    private fun clearIntent() {
        intent.replaceExtras(Bundle())
        intent.action = ""
        intent.data = null
        intent.flags = 0
    }

    /**
     * The tab fragment handles the link first. Params carried by the link take priority over those
     * parcelled in the intent extras, and handleExtras runs only when one of them is present.
     */
    private fun handleDeepLink(deepLink: MainScreen.DeepLink) = lifecycleScope.launch {
        getNavigationFragment()?.handleDeepLink(intent, deepLink)
        val params = deepLink.extraParams ?: fetchExtraParamsFromBundle(intent.extras)
        params?.let { handleExtras(it) }
    }

    /**
     * Effects other than OpenScreen are ignored. The intent is cleared after navigating, so the
     * screen built from it still sees its extras.
     */
    private fun handleAction(action: NavigationAction) {
        if (action !is NavigationAction.OpenScreen) return
        navigateTo(action.screen)
        if (action.screen.isClearIntent) clearIntent()
    }

    /**
     * Merges the intent extras with the screen's own params; putAll overwrites, so on a shared key
     * the screen's value wins.
     */
    private fun handleMainScreen(main: MainScreenMain) {
        val startWithTab = Bundle().also { bundle ->
            intent.extras?.let { bundle.putAll(it) }
            main.extraParams?.toBundle()?.let(bundle::putAll)
        }
        val mainDate = intent.getStringExtra(MAIN_DATE_EXTRA)
        val fragment = createScreenFragment(startWithTab, mainDate, main.tab, main.subScreen, main.itemId)
        showFragment(fragment, main)
        val extraParams = main.extraParams ?: fetchExtraParamsFromBundle(intent.extras)
        extraParams?.let(::handleExtras)
    }

    /**
     * Loaders run at the same time as children of one coroutine. Each has 5000 ms, and a timeout
     * gives null, so that loader opens nothing.
     */
    private fun handleExtras(params: ExtraParams) = lifecycleScope.launch {
        delay(100)
        extractors.forEach { loader ->
            launch {
                val screen = withTimeoutOrNull(5000) { loader.load(params) }
                screen?.let {
                    navigateTo(it)
                }
            }
        }
    }

    /**
     * TIRAMISU and later use the typed getParcelable, and older versions use the deprecated one. A
     * null bundle or a missing key gives null.
     */
    private fun fetchExtraParamsFromBundle(extras: Bundle?): ExtraParams? = extras?.let { extras ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(DeepLinkParam.PARAMETERS.key, ExtraParams::class.java)
        } else {
            @Suppress("DEPRECATION") extras.getParcelable<ExtraParams>(DeepLinkParam.PARAMETERS.key)
        }
    }

    /**
     * The fade runs only when the splash's visibility must change, so repeated states with the
     * same isLoading do nothing. The primary container is excluded, so only the splash fades.
     */
    private fun updateSplash(state: State) {
        val shouldBeVisible = state.isLoading
        val isVisible = binding.secondaryFragment.isVisible
        if (shouldBeVisible != isVisible) {
            val transition = Fade().apply {
                excludeTarget(binding.primaryFragment, true)
                // The listener captures this state, so a fade that ends with loading over starts
                // UI event collection, and a fade into loading does not.
                addOnTransitionEndListener {
                    if (!state.isLoading) {
                        observeEvents()
                    }
                }
            }
            // Started before the show or hide below, so that visibility change is the one
            // animated.
            TransitionManager.go(Scene(binding.rootLayout), transition)
            if (state.isLoading) {
                binding.secondaryFragment.show()
            } else {
                binding.secondaryFragment.hide()
            }
        }
    }

    protected fun switchMainTab(screen: NavigationScreen) {
        getNavigationFragment()?.onScreenNavigate(screen)
    }

    /**
     * Any screen type not listed throws UnsupportedOperationException, so a new NavigationScreen
     * type needs a branch here or in an override. A DeepLink is not opened at once; it is queued
     * as a UI event.
     */
    protected open fun navigateTo(screen: NavigationScreen) {
        when (screen) {
            is MainScreenMain -> handleMainScreen(screen)
            is MainScreen.SwitchMainTab -> switchMainTab(screen)
            is MainScreen.Start -> openStart(screen)
            is MainScreen.WebView -> openWebView(screen)
            is MainScreen.WebViewWithEndpoint -> openWebViewWithEndpoint(screen)
            is MainScreen.DeepLink -> launchDeepLink(screen)
            else -> throw UnsupportedOperationException("Undefined screen: ${screen::class.simpleName}")
        }
    }

    /**
     * The language flag comes from the current intent and is false when missing or when the intent
     * has been cleared.
     */
    protected open fun openStart(screen: MainScreen.Start) {
        val fragment = AuthFragment.newInstance(
            param = screen.action,
            extraParams = screen.extraParams,
            languageWasJustChangedState = intent?.getBooleanExtra("extra_is_language_just_changed", false) ?: false
        )
        showFragment(fragment, screen)
    }

    private fun openWebView(screen: MainScreen.WebView) {
        val fragment = WebViewFragment.FACTORY.newInstance(
            param = Url(screen.url),
            openedFromInside = true
        )
        showFragment(fragment, screen)
    }

    private fun openWebViewWithEndpoint(screen: MainScreen.WebViewWithEndpoint) {
        val fragment = WebViewFragment.FACTORY.newInstanceForEndpoint(
            screen.endpoint,
            screen.title,
            screen.menuIcon
        )
        showFragment(fragment, screen)
    }

    /**
     * Picks the first MainTabsFragment among the activity manager's fragments; when there is none,
     * deep link and tab switch calls do nothing.
     */
    protected fun getNavigationFragment() = supportFragmentManager.fragments.filterIsInstance<MainTabsFragment<*>>().firstOrNull()

    /**
     * Animations other than the two slide types leave the transaction's animations unchanged. The
     * transaction is returned for chaining.
     */
    protected fun FragmentTransaction.applyScreenAnimation(animation: TransitionAnimation): FragmentTransaction {
        when (animation) {
            TransitionAnimation.SLIDE_LEFT -> setCustomAnimations(
                R.anim.slideLeftEnter,
                R.anim.slideLeftExit,
                R.anim.slideLeftPopEnter,
                R.anim.slideLeftPopExit,
            )
            TransitionAnimation.SLIDE_UP -> setCustomAnimations(
                R.anim.slideUpEnter,
                R.anim.slideUpExit,
                R.anim.slideUpExit,
                R.anim.slideUpPopExit,
            )
            else -> Unit
        }
        return this
    }

    /**
     * Called from handleMainScreen with the merged extras, the intent's date and the screen's tab,
     * sub screen and item id.
     */
    protected abstract fun createScreenFragment(bundle: Bundle, mainDate: String?, tab: String?, subScreen: String?, itemId: String?): MainTabsFragment<*>

    /**
     * A bottom bar screen clears the whole back stack and is not pushed, so it becomes the base
     * screen; other screens are pushed and can be popped. Root screens replace the container's
     * fragment; other screens remove the current one and add the new one, tagged with its class
     * name.
     */
    fun showFragment(fragment: Fragment, screen: NavigationScreen) {
        if (screen.isShowBottomBar) supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().apply {
            if (!screen.isShowBottomBar) {
                addToBackStack(fragment::class.java.name)
            }
            applyScreenAnimation(screen.transition)
            if (screen.isRootScreen) {
                replace(R.id.primaryFragment, fragment)
            } else {
                supportFragmentManager.findFragmentById(R.id.primaryFragment)?.let { remove(it) }
                add(R.id.primaryFragment, fragment, fragment::class.java.name)
            }
            commit()
            // Runs the commit at once for toolbar screens, so the fragment is attached before this
            // method returns.
            if (screen.isShowToolbar) supportFragmentManager.executePendingTransactions()
        }
    }

    // Result triggered from external activity
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the result to every fragment in the activity's manager, not only the visible
        // one.
        supportFragmentManager.fragments.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.primaryFragment)
        // When the fragment is not a BackPressHandler or returns false, the default back handling
        // runs.
        val handled = (fragment as? BackPressHandler)?.handlesBackPress() == true
        if (!handled) super.onBackPressed()
    }

    /**
     * Shows the given view in fragmentHolder while the primary content and action bar are hidden;
     * onCloseFullscreen undoes each step for the same view.
     */
    override fun onEnterFullscreen(view: View?) {
        binding.primaryFragment.hide()
        supportActionBar?.hide()
        binding.fragmentHolder.addView(view)
        binding.fragmentHolder.show()
    }

    override fun onCloseFullscreen(view: View) {
        binding.primaryFragment.show()
        supportActionBar?.show()
        binding.fragmentHolder.removeView(view)
        binding.fragmentHolder.hide()
    }

    override fun onNavigate(screen: NavigationScreen) {
        // Requests from fragments go to the view model instead of straight to navigateTo, so it
        // decides which screen results.
        viewModel.sendEvent(NavigationEvent.NewDirection(screen))
    }

    override fun onNavigateBack() {
        // onCreate starts the state and effect collectors once; a back navigation starts no more.
    }

    companion object IntentFactory {
        private const val MAIN_DATE_EXTRA = "EXTRA_MAIN_DATE"
        private const val SCREEN_EXTRA = "EXTRA_SCREEN"

        /**
         * Names the target activity by a class name string. A null date is still put as an extra
         * and reads back as null.
         */
        fun createIntent(context: Context, mainDate: String? = null): Intent {
            return Intent().apply {
                setClassName(context, "pl.lanvovio.dietandtraining.ui.navigation.NavigationActivity")
                putExtra(MAIN_DATE_EXTRA, mainDate)
            }
        }

        /**
         * Creates an intent that opens the navigation activity with the specified screen.
         * @param context Android context
         * @param screen desired [NavigationScreen] to display
         * @return an intent that can be passed during launch
         */
        fun createScreenIntent(context: Context, screen: NavigationScreen) =
            createIntent(context).apply {
                // The cast requires the screen passed in to be Parcelable and throws
                // ClassCastException if it is not.
                putExtra(SCREEN_EXTRA, screen as Parcelable)
            }
    }
}
