package accesssettings

import app.databinding.ListScreenBinding
import app.ext.hide
import app.ext.setVisible
import app.ext.show

class SubscriptionSettingsFragment : BaseFragment<SubscriptionState, Event, ListScreenBinding>() {

    override fun render(state: SubscriptionState) {
        with(binding) {
            if (state.isLoading) {
                pbLoading.show()
                errorLayout.root.hide()
                noAccessLayout.root.hide()
            } else if (state.isError) {
                pbLoading.hide()
                errorLayout.root.show()
                noAccessLayout.root.hide()
            } else {
                pbLoading.hide()
                errorLayout.root.hide()
                // The no-access view shows only once loading ends with no error and both lists
                // empty.
                noAccessLayout.root.setVisible(!state.hasAccess and state.hasSubscription.not())
            }
            tvActiveAccess.setVisible(state.hasAccess)
            (itemList.adapter as AccessSubscriptionAdapter).setAccesses(requireContext(), state.data?.accesses.orEmpty())
            tvActiveSubscriptions.setVisible(state.hasSubscription)
            (dataList.adapter as AccessSubscriptionAdapter).setSubscriptions(requireContext(), state.data?.subscriptions)
        }
    }

    override fun setupViews() = with(binding) {
        appBar.let { bar ->
            bar.toolbarIcon.reset()
            bar.title.setText(R.string.access_settings_screen_play_title)
            bar.toolbarIcon.setOnClickListener { this@SubscriptionSettingsFragment.activity?.onBackPressed() }
        }

        itemList.adapter = AccessSubscriptionAdapter()
        // Only the subscriptions adapter reports clicks, forwarding the subscription id.
        dataList.adapter = AccessSubscriptionAdapter { subscriptionId ->
            viewModel.sendEvent(Event.OnManageSubscriptionClicked(subscriptionId))
        }

        // Retry maps to a no-op in the view model, so this button changes no state; the error
        // button sends Load instead.
        noAccessLayout.actionButton.setOnClickListener { viewModel.sendEvent(Event.Retry) }
        errorLayout.actionButton.setOnClickListener { viewModel.sendEvent(Event.Load) }
    }
}
