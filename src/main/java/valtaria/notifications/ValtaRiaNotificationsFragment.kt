package valtaria.notifications

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.event.EventObserver
import app.ext.show
import app.permission2.PermissionLauncher
import javax.inject.Inject
import logging.Logger
import pl.lanvovio.dietandtraining.valtaria.R
import pl.lanvovio.dietandtraining.valtaria.databinding.FragmentValtaRiaNotificationsSettingsBinding
import presentation.base.BaseFragment
import push.FragmentPresenterSource
import ui2.NotificationSettings
import viewbinding.fragmentViewBinding

/**
 * Settings screen for fasting notifications. The view model drives all state; this class only
 * forwards clicks and lifecycle steps as events and renders permission state and one-time effects.
 */
abstract class ValtaRiaNotificationsFragment : BaseFragment(R.layout.fragment_intermittent_fasting_notifications_settings) {
    protected val binding by fragmentViewBinding(FragmentValtaRiaNotificationsSettingsBinding::bind)
    private val viewModel: TabsPresenterFactory2 by viewModels { viewModelFactory }
    /**
     * Created at construction, so it is registered before the fragment reaches the started state,
     * which is when activity-result launchers must already exist.
     */
    private val permissionRequester = PermissionLauncher(this)

    @Inject
    lateinit var autostartSettingsIntentResolver: FragmentPresenterSource

    /**
     * The notification permission request runs on every creation, including re-creation after a
     * configuration change.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Request notification permission as soon as the fragment is created.
        permissionRequester.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
    }

    /**
     * Resume re-checks system state, because the user may return from system settings with
     * notifications or autostart changed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.dispatch(SettingsEvent.ScreenResumed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupClickListeners()
        observeViewModel()
        // Sent after the observers are attached, so the state the view model produces in reply
        // reaches this view.
        viewModel.dispatch(SettingsEvent.ScreenCreated)
    }

    protected open fun setupToolbar() {
        val toolbar = binding.toolbar

        // Set up back button
        toolbar.toolbarIcon.show()
        toolbar.titleText.setText(R.string.intermittent_fasting_notifications_title)

        toolbar.toolbarIcon.setOnClickListener {
            activity?.onBackPressed()
        }

        // The list is read once here; the adapter keeps that list and does not pick up later
        // changes to it.
        binding.recyclerView.adapter = NotificationsAdapter(viewModel.notificationStates()) { notification, enabled ->
            viewModel.dispatch(
                SettingsEvent.OnNotificationStateChanged(
                    notification = notification,
                    enabled = enabled
                )
            )
        }
    }

    /**
     * Set up click listeners for the notifications and autostart buttons.
     */
    private fun setupClickListeners() {
        binding.tvNotificationsDisabledButton.setOnClickListener {
            viewModel.dispatch(SettingsEvent.NotificationsButtonClicked)
        }

        binding.tvAutostartPermissionsButton.setOnClickListener {
            viewModel.dispatch(SettingsEvent.AutostartButtonClicked)
        }
    }

    /**
     * Set up observers for ViewModel state changes.
     *
     * Observes:
     * - Permission state: System-level notification status
     * - Effects: One-time actions like opening system settings
     */
    private fun observeViewModel() {
        // Bound to the view lifecycle, not the fragment, so the observers are dropped when the
        // view is destroyed and do not touch a stale binding.
        viewModel.permissionState().observe(viewLifecycleOwner) { handlePermissionState(it) }
        // EventObserver hands each effect over only once, so settings screens are not reopened
        // when the view is re-created.
        viewModel.effects().observe(viewLifecycleOwner, EventObserver { handleEffect(it) })
    }

    /**
     * Handle one-time effects from the ViewModel.
     */
    private fun handleEffect(effect: SettingsEffect) {
        when (effect) {
            SettingsEffect.OpenNotificationSettings -> openNotificationSettings()
            SettingsEffect.OpenAutostartSettings -> openAutostartSettings()
        }
    }

    /**
     * Render the current permission state to UI elements.
     *
     * Updates the visibility of buttons and descriptions based on system state.
     */
    private fun handlePermissionState(state: PermissionState) {
        updateNotificationsDisabledViews(state.appNotificationsEnabled())
        updateAutostartViews(state.autostartRedirectEnabled())
    }

    /**
     * Open Android system notification settings for this app.
     */
    private fun openNotificationSettings() {
        NotificationSettings.open(requireContext())
    }

    /**
     * Open the device's autostart settings screen.
     *
     * Shows a toast and logs the error when the screen cannot be opened.
     */
    private fun openAutostartSettings() {
        // Any failure, including no activity that can handle the intent, ends in a toast and a log
        // entry instead of a crash.
        try {
            val intent = autostartSettingsIntentResolver.createIntent(requireContext())
            startActivity(intent)
        } catch (exception: Exception) {
            Toast.makeText(requireContext(), R.string.autostart_settings_error, Toast.LENGTH_SHORT).show()
            Logger.e(exception, "Could not resolve autostart settings screen")
        }
    }

    /**
     * Update visibility of notifications disabled message and settings button.
     */
    private fun updateNotificationsDisabledViews(enabled: Boolean) {
        val notificationsButton = binding.tvNotificationsDisabledButton
        // The warning and its button appear only while app notifications are off at system level.
        notificationsButton.visibility = if (!enabled) View.VISIBLE else View.GONE

        val notificationsDescription = binding.tvNotificationsDisabledDescription
        notificationsDescription.visibility = if (!enabled) View.VISIBLE else View.GONE
    }

    /**
     * Update visibility of autostart-related views based on device capability.
     */
    private fun updateAutostartViews(enabled: Boolean) {
        val autostartButton = binding.tvAutostartPermissionsButton
        // Unlike the notification views, these are shown when the flag is true, meaning the device
        // offers an autostart screen.
        autostartButton.visibility = if (enabled) View.VISIBLE else View.GONE

        val autostartDescription = binding.tvAutostartPermissionsDescription
        autostartDescription.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    companion object {

        /**
         * Creates a new instance of the concrete notifications settings fragment.
         */
        fun createInitialState(): InitialViewState {
            // Each call returns a new instance; nothing is cached.
            return InitialViewState()
        }
    }
}
