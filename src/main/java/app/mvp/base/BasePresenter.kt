/*
 * Base presenter that holds the attached view and the Rx disposables tied to it. It handles errors
 * by category, launches coroutines in the view's scope, and sends analytics only while a view is
 * attached. The injected fields must be set before handleError, trackEvent or logEvent is called.
 */
package app.mvp.base

import timber.log.Timber

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import analytics.event.AnalyticEvent
import analyticsapi.SendAnalyticEvent
import android.os.Bundle
import app.error.ErrorCodeHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import pl.lanvovio.dietandtraining.BaseApplication

abstract class BasePresenter<V : PageView> : ViewAttacher {
    val disposables = arrayListOf<Disposable>()

    var view: V? = null
        private set

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var sendAnalyticEvent: SendAnalyticEvent

    @Inject
    lateinit var errorCodeHelper: ErrorCodeHelper

    @Suppress("UNCHECKED_CAST")
    override fun attachView(view: PageView) {
        // The cast is unchecked, so a view of the wrong type fails only where it is later used as
        // V.
        this.view = view as V
    }

    override fun detachView(view: PageView) {
        // The identity check means a late detach from an older view cannot clear a newer one's
        // state or disposables.
        if (this.view === view) {
            disposables.forEach { it.dispose() }
            this.view = null
        }
    }

    protected fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    protected fun handleError(throwable: Throwable) {
        val message = "An error has occurred"
        Timber.e(throwable, message)

        // Branch order matters. A restart-worthy error resets scopes without touching the view, a
        // connection error only hides the loader, and any other error shows the empty state with a
        // mapped message.
        if (errorCodeHelper.shouldRestartApp(throwable)) {
            BaseApplication.resetScopes()
        } else if (errorCodeHelper.isConnectionError(throwable)) {
            view?.hideLoader()
        } else {
            view?.run {
                showEmptyState()
                showMessageRes(errorCodeHelper.getErrorMessageRes(throwable))
            }
        }
    }

    /**
     * Launches the block in the attached view's coroutine scope; does nothing without a view.
     */
    protected fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        view?.getTimer()?.launch(
            block = block
        )
    }

    protected fun trackEvent(event: AnalyticEvent) {
        // Events are dropped while no view is attached.
        if (view != null) {
            sendAnalyticEvent.send(event)
        }
    }

    // this default value does not works with Java
    protected fun logEvent(event: EventSource, bundle: Bundle = event.bundle) {
        view?.run {
            // getSession comes from the view and can be null for a fragment without a BaseActivity
            // host.
            analyticManager.logEvent(getSession(), event, bundle)
        }
    }
}
