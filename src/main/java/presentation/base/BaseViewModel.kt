/*
 * Shared ViewModel base that exposes failures through LiveData, forwards analytics to two injected
 * services and keeps Rx disposables for disposal. The injected fields must be set before
 * trackEvent or log is called, or lateinit access throws.
 */
package presentation.base

import analytics.event.AnalyticEvent
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import analyticsapi.SendAnalyticEvent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import domain.failure.Failure
import io.reactivex.disposables.Disposable
import javax.inject.Inject

abstract class BaseViewModel : ViewModel() {
    /**
     * Readable by observers, but only this class can replace the LiveData instance.
     */
    var events = MutableLiveData<Failure>()
        private set

    private val disposables = ArrayList<Disposable>()

    @Inject
    lateinit var analyticManager: AnalyticManager

    @Inject
    lateinit var sendAnalyticEvent: SendAnalyticEvent

    protected fun trackEvent(event: AnalyticEvent) {
        sendAnalyticEvent.send(event)
    }

    /**
     * If no bundle is passed, the event's own bundle is logged.
     */
    protected fun log(
        event: EventSource,
        bundle: Bundle = event.bundle,
    ) {
        analyticManager.logEvent(
            eventType = event,
            bundle = bundle,
        )
    }

    protected fun Disposable.addDisposable() {
        disposables.add(this)
    }

    /** The same registration, called with the Disposable as its argument. */
    @JvmName("registerDisposable")
    protected fun addDisposable(disposable: Disposable) = disposable.addDisposable()

    override fun onCleared() {
        super.onCleared()
        // Each registered disposable is disposed when the ViewModel is cleared. The list itself is
        // not emptied.
        disposables.forEach(Disposable::dispose)
    }
}
