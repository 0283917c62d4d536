package presentation.base

import androidx.lifecycle.ViewModelProvider
import app.mvp.views.SystemBarsController
import remoteconfig.ConfigFetcher

/**
 * The factory is set after construction, so reading it before injection throws.
 */
abstract class BaseActivity : app.mvp.views.BaseActivity(), ConfigFetcher.ConfigCallback, SystemBarsController {
    lateinit var viewModelFactory: ViewModelProvider.Factory
}
