/*
 * Base activity for MVP screens. It implements PageView by showing messages as snackbars, returns
 * itself as the session and its lifecycleScope as the timer, and keeps one presenter that
 * attachPresenter attaches and onDestroy detaches.
 */
package app.mvp.base

import androidx.lifecycle.lifecycleScope
import app.mvp.views.BaseActivity
import app.mvp.views.SystemBarsController
import kotlinx.coroutines.CoroutineScope
import remoteconfig.ConfigFetcher

abstract class BaseMVPActivity : BaseActivity(), PageView, ConfigFetcher.ConfigCallback,
    SystemBarsController {
    private var presenter: ViewAttacher? = null

    override fun getSession(): BaseMVPActivity {
        return this
    }

    override fun getTimer(): CoroutineScope {
        return this.lifecycleScope;
    }

    override fun showTitle(error: String) {
        showSnackbar(error)
    }

    override fun showMessageRes(messageId: Int) {
        showSnackbar(getString(messageId))
    }

    override fun showEmptyState() {
    }

    /** No remote config fetch reports to an MVP screen. */
    override fun onResult(value: String) = Unit

    /**
     * A second call overwrites the stored reference, so onDestroy only detaches the most recent
     * presenter.
     */
    fun attachPresenter(presenter: ViewAttacher) {
        this.presenter = presenter
        presenter.attachView(this)
    }

    /**
     * The view is detached before super.onDestroy so the presenter drops it while the activity is
     * still intact.
     */
    override fun onDestroy() {
        presenter?.detachView(this)
        super.onDestroy()
    }
}
