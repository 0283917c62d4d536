/*
 * Supplies the home presenter through a field that Hilt injects in onAttach. The presenter getter
 * reads that field, so any use before injection throws UninitializedPropertyAccessException.
 */
package app.home

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main tabs with the home presenter (HiltFragmentBase, StateInjector and ActivityInjector are Hilt's copies
 * of what kapt generates for this entry point).
 */
@AndroidEntryPoint(MainTabsFragment::class)
class MainTabsFragment2 : Hilt_MainTabsFragment2<HomePresenter>() {

    @Inject
    lateinit var presenter12: HomePresenter

    override val presenter: HomePresenter
        get() = presenter12
}
