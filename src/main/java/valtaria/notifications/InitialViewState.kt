package valtaria.notifications

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint

/**
 * Concrete notifications settings fragment returned by
 * [ValtaRiaNotificationsFragment.createInitialState].
 */
@AndroidEntryPoint(ValtaRiaNotificationsFragment::class)
class InitialViewState : Hilt_InitialViewState() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model comes through Hilt's factory for this entry point.
        viewModelFactory = defaultViewModelProviderFactory
    }
}
