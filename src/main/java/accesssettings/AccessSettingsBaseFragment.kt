/*
 * Base fragment for the access settings screens, which loads subscription data and reacts to it.
 * When the view is created, the subclass sets up its views, three collectors bound to the view
 * lifecycle are started, and a Load event is sent. State goes to the subclass's renderState.
 * Effects either open the pricing activity or route to a web view for a URL. An exit from the
 * activity-scoped web view sends Load again.
 */
package accesssettings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.operations.LayoutIds
import app.databinding.ListScreenBinding3
import app.navigation4.SuspendRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import presentation.base.BaseFragment
import pl.lanvovio.dietandtraining.ui.navigation.MainScreen
import pl.lanvovio.dietandtraining.ui.pricing.PricingActivity
import pl.lanvovio.dietandtraining.ui.webview.WebViewEffect
import pl.lanvovio.dietandtraining.ui.webview.WebViewViewModel
import viewbinding.fragmentViewBinding

/**
 * Subclasses supply setupViews and renderState; the layout is fixed here for all of them.
 */
abstract class AccessSettingsBaseFragment : BaseFragment(LayoutIds.fragment_access_settings) {

    protected val binding by fragmentViewBinding(ListScreenBinding3::bind)

    // Each fragment owns a dedicated SubscriptionViewModel instance (no shared state/effects)
    protected val viewModel: SubscriptionViewModel by viewModels { viewModelFactory }

    // Shared with the hosting activity
    private val webViewViewModel: WebViewViewModel by activityViewModels { viewModelFactory }

    /**
     * Injected as a field. Accessing it before injection throws, because it is lateinit.
     */
    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    /**
     * OnExit reloads with the same Load event that onViewCreated sends. OnPostMessage does nothing
     * here.
     */
    private fun handleWebViewEffect(effect: WebViewEffect) {
        when (effect) {
            is WebViewEffect.OnExit -> {
                sendPricingClick()
            }
            is WebViewEffect.OnPostMessage -> {}
        }
    }

    private fun sendPricingClick() {
        viewModel.sendEvent(Event.Load)
    }

    private fun openWebView(url: String) {
        // route is a suspend call, so it runs in the fragment's own lifecycleScope rather than the
        // view's.
        lifecycleScope.launch {
            screenChangeUseCase.route(MainScreen.WebView(url))
        }
    }

    protected fun openPricing() {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        requireActivity().startActivity(PricingActivity.createIntent(requireActivity()))
    }

    /**
     * NoEffect opens the pricing activity, and OpenManageSubscriptionScreen opens a web view with
     * its URL.
     */
    protected fun handleEffect(effect: Effect) {
        when (effect) {
            Effect.NoEffect -> {
                openPricing()
            }
            is Effect.OpenManageSubscriptionScreen -> {
                openWebView(effect.url)
            }
        }
    }

    protected open fun observeViewModel() {

        // Get the state flow of the view model
        val stateFlow: StateFlow<SubscriptionState> = viewModel.state

        // Collect each flow while the view is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled below STARTED and restarts on return. Because a StateFlow
            // replays its latest value, renderState redraws the current state.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { renderState(it) }
            }
        }

        val effects = viewModel.effects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effects.collect { effect ->
                    handleEffect(effect)
                }
            }
        }

        // This ViewModel is activity-scoped, so effects from the web view screen reach this
        // fragment.
        val webViewEffects = webViewViewModel.effects
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                webViewEffects.collect{ effect ->
                    handleWebViewEffect(effect)
                }
            }
        }
    }

    /**
     * Views are set up before the collectors start, so renderState can use them. Load is sent on
     * every view creation, including re-creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
        viewModel.sendEvent(Event.Load)
    }

    abstract fun setupViews()

    abstract fun renderState(state: SubscriptionState)

    companion object {
        fun newInstance(): SubscriptionSettingsFragment = SubscriptionSettingsFragment()
    }
}
