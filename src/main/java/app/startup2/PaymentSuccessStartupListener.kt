/*
 * At application start, launches two independent collectors in the application scope. Logout
 * events clear everything in the notification repository, and payment-success events refresh all
 * of its states.
 */
package app.startup2

import api.operations.ApplicationCreateListener
import app.navigation4.ActionProvider
import app.notification2.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.lanvovio.dietandtraining.architecture.billing.usecase.ObservePaymentSuccessUseCase

class PaymentSuccessStartupListener(
    private val liveRepository: NotificationRepository,
    private val getLogoutEventUseCase: ActionProvider,
    private val observePaymentSuccessUseCase: ObservePaymentSuccessUseCase,
    private val applicationScope: CoroutineScope,
) : ApplicationCreateListener {
    override fun onCreateApplication() {
        // The logout collector is launched first, but both collectors run concurrently, and
        // neither waits for the other.
        getLogoutEventUseCase()
            .onEach {
                liveRepository.clearAll()
            }
            .launchIn(
                applicationScope,
            )

        // The use case takes Unit as its parameter and returns a flow, which is collected here
        // until the application scope is cancelled.
        observePaymentSuccessUseCase(Unit)
            .onEach {
                liveRepository.refreshAllStates()
            }
            .launchIn(
                applicationScope,
            )
    }
}
