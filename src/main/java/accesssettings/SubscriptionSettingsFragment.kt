/*
 * Draws the subscription screen from each SubscriptionState and turns taps into view model events.
 * setupViews installs the toolbar, the two list adapters and the button listeners. renderState
 * must run after setupViews, because it casts both lists' adapters to SubscriptionAdapter and
 * would throw if none were set. Loading takes precedence over error, and error over the no-access
 * panel. The two lists and their labels refresh on every render, whatever the branch.
 */
package accesssettings

import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import pl.lanvovio.dietandtraining.R
import app.ext.hide
import app.ext.setVisible
import app.ext.show

@AndroidEntryPoint(AccessSettingsBaseFragment::class)
class SubscriptionSettingsFragment : Hilt_SubscriptionSettingsFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view models come through Hilt's factory for this entry point.
        viewModelFactory = defaultViewModelProviderFactory
    }

    override fun renderState(state: SubscriptionState) {
        with(binding) {
            // The default state has both flags true; checking loading first makes it render as a
            // spinner.
            if (state.isLoading) {
                progressBar.show()
                errorLayout.root.hide()
                noAccessLayout.root.hide()
            } else if (state.isError) {
                progressBar.hide()
                errorLayout.root.show()
                noAccessLayout.root.hide()
            } else {
                progressBar.hide()
                errorLayout.root.hide()
                // Shown only outside loading and error, and only when there are neither accesses
                // nor subscriptions.
                noAccessLayout.root.setVisible(!state.hasAccess and state.hasSubscription.not())
            }
            emptyText.setVisible(state.hasAccess)
            (itemList.adapter as SubscriptionAdapter).setAccesses(requireContext(), state.data?.accesses.orEmpty())
            countText.setVisible(state.hasSubscription)
            (dataList.adapter as SubscriptionAdapter).setSubscriptions(requireContext(), state.data?.subscriptions)
        }
    }

    override fun setupViews() = with(binding) {
        appBar.let { bar ->
            bar.toolbarIcon.resetNavigationIcon()
            bar.title.setTitleRes(R.string.access_settings_screen_play_title)
            bar.toolbarIcon.setNavigationListener { this@SubscriptionSettingsFragment.activity?.onBackPressed() }
        }

        itemList.adapter = SubscriptionAdapter()
        // Only the subscriptions list reacts to taps; the tapped id goes to the view model, which
        // then fetches a management URL.
        dataList.adapter = SubscriptionAdapter { subscriptionId ->
            viewModel.sendEvent(Event.OnManageSubscriptionClicked(subscriptionId))
        }

        // Retry maps to an action that keeps the state, while the error button below re-runs the
        // full load.
        noAccessLayout.actionButton.setOnClickListener { viewModel.sendEvent(Event.Retry) }
        errorLayout.button.setOnClickListener { viewModel.sendEvent(Event.Load) }
    }
}
