/*
 * Hosts the tips pager and relays every interaction to FastingTipsViewModel, which answers with
 * one-shot effects and page states. onViewCreated observes first, then requests the tips, then
 * wires the listeners. A ShowTips effect builds the adapter and attaches the tab mediator, and
 * each state moves the pager and updates the action buttons. Page swipes come back as PageSelected
 * events, so a state for the page already shown does not scroll again. The adapter, the mediator
 * and the page callback live in view-scoped auto-cleared delegates.
 */
package valtaria.tips.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition
import app.architecture.fragment.autoClearedValue
import app.event.EventObserver
import app.ext.hide
import app.ext.show
import app.graphql.LayoutIds
import app.permission2.PermissionLauncher
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding2.TabsScreenBinding
import widgets.PageChangeListener as ViewPager2PageChangeCallback
import presentation.base.BaseFragment
import ui2.AppSettings
import viewbinding.fragmentViewBinding

abstract class ValtaRiaTipsFragment : BaseFragment(LayoutIds.fragment_intermittent_fasting_tips) {
    protected val binding by fragmentViewBinding(TabsScreenBinding::bind)

    private val viewModel: FastingTipsViewModel by viewModels()

    private var adapter: ValtaRiaTipPageAdapter by autoClearedValue()
    /**
     * Built from the binding on first access, so it is valid only while the view exists. showTips
     * attaches it after setting the adapter, because TabLayoutMediator.attach fails when the pager
     * has no adapter.
     */
    private var mediator: TabLayoutMediator by autoClearedValue {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { _, _ -> }
    }
    private var viewPager2PageChangeCallback: ViewPager2PageChangeCallback by autoClearedValue()

    private val permissionRequester = PermissionLauncher(this@ValtaRiaTipsFragment)

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the return from the app settings screen that opens after
        // a denied permission.
        viewModel.onEvent(TipsEvent.ScreenResumed)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the callback registered in setupListeners, so the destroyed pager stops sending
        // PageSelected events.
        unregisterPageCallback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing before LoadTips is sent lets the resulting ShowTips effect reach handleEffect
        // as soon as it is posted.
        observeViewModel()
        loadTips()
        setupListeners()
    }

    private fun loadTips() {
        viewModel.onEvent(TipsEvent.LoadTips)
    }

    private fun setupListeners() {
        binding.menuButton.setOnClickListener {
            viewModel.onEvent(TipsEvent.BackClicked)
        }
        // previousButton carries the main action and nextButton the decline, which matches how
        // renderActions sets their text and visibility.
        binding.previousButton.setOnClickListener {
            viewModel.onEvent(TipsEvent.ActionClicked)
        }
        binding.nextButton.setOnClickListener {
            viewModel.onEvent(TipsEvent.DeclineClicked)
        }
        viewPager2PageChangeCallback = ViewPager2PageChangeCallback { position ->
            viewModel.onEvent(TipsEvent.PageSelected(position))
        }
        binding.viewPager.registerOnPageChangeCallback(viewPager2PageChangeCallback)
    }

    private fun observeViewModel() {
        with(viewModel) {
            // EventObserver unwraps each effect. The tip state is observed directly, so a
            // recreated view gets the latest state again.
            getEffects().observe(viewLifecycleOwner, EventObserver(::handleEffect))
            getTipState().observe(viewLifecycleOwner, ::handleState)
        }
    }

    /**
     * As an exhaustive when over the sealed class, this stops compiling if a new effect is added
     * without a branch here.
     */
    private fun handleEffect(effect: TipsEffect) = when (effect) {
        is TipsEffect.ShowTips -> showTips(effect.items)
        TipsEffect.RequestNotificationPermission -> requestNotificationPermission()
        TipsEffect.NavigateBack -> navigateBack()
    }

    private fun handleState(state: TipsUiState) = with(state) {
        setCurrentPage(position)
        renderActions(this)
    }

    private fun showTips(items: List<TipItem>) {
        adapter = ValtaRiaTipPageAdapter(fragment = this@ValtaRiaTipsFragment, pages = items)
        binding.viewPager.adapter = adapter
        mediator.attach()
    }

    private fun setCurrentPage(position: Int) {
        // When the user swipes to page 2, the callback sends PageSelected(2) and the resulting
        // state has position 2, which equals currentItem, so no second smooth scroll starts.
        if (binding.viewPager.currentItem == position) return
        binding.viewPager.setCurrentItem(position, true)
    }

    private fun renderActions(state: TipsUiState) {
        // Animates the text change and the decline button appearing or disappearing inside
        // bodyLayout.
        TransitionManager.beginDelayedTransition(binding.bodyLayout, AutoTransition())
        binding.previousButton.text = getText(state.textRes)
        if (state.declineVisible) binding.nextButton.show() else binding.nextButton.hide()
    }

    private fun requestNotificationPermission() {
        // On denial, opens the app settings screen so that the notification permission can be
        // granted there.
        permissionRequester.requestPermission(permission = Manifest.permission.POST_NOTIFICATIONS) { isGranted ->
            if (!isGranted) AppSettings.openAppSettings(context = requireContext())
        }
    }

    private fun navigateBack() {
        // Does nothing when the fragment is detached, because activity is then null.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun unregisterPageCallback() {
        binding.viewPager.unregisterOnPageChangeCallback(viewPager2PageChangeCallback)
    }

    companion object {
        /**
         * Returns the Hilt-generated subclass, because the abstract base cannot be instantiated
         * and would not be injected.
         */
        fun createFragment(): ValtaRiaTipsScreen = ValtaRiaTipsScreen()
    }
}
