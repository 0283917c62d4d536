/*
 * Singleton signal for successful payments. paymentSuccessNotify pushes Unit into a channel made
 * by createDropOldestChannel, and collectors receive it through paymentSuccess.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import app.ext.createDropOldestChannel
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PaymentRepository @Inject constructor() {
    private val _paymentSuccess = createDropOldestChannel<Unit>()
    /**
     * Exposed as a read-only Flow, so emitting is possible only through paymentSuccessNotify.
     */
    val paymentSuccess: Flow<Unit>
        get() = _paymentSuccess

    fun paymentSuccessNotify() {
        _paymentSuccess.tryEmit(Unit)
    }
}
