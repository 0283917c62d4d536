package presentation.base

import androidx.lifecycle.ViewModelProvider
import app.mvp.views.SystemBarsController
import remoteconfig.ConfigFetcher

/**
 * The factory is set after construction, so reading it before injection throws.
 */
abstract class BaseActivity : app.mvp.views.BaseActivity(), ConfigFetcher.ConfigCallback, SystemBarsController {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // No ConfigFetcher.fetch in the code reports to an activity, so a result has nothing to act on.
    override fun onResult(value: String) = Unit
}
