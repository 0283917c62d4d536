/*
 * Ties a billing cleanup to application start. When the application is created, it subscribes to
 * the flow returned by getLogoutEventUseCase and clears the stored consumed purchases on each
 * emitted event.
 */
package pl.lanvovio.dietandtraining.architecture.billing.init

import api.operations.ApplicationCreateListener
import app.navigation4.ActionProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository

class BillingInitModule @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val getLogoutEventUseCase: ActionProvider,
    private val applicationScope: CoroutineScope,
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        // The collection runs in applicationScope and lasts as long as that scope. Calling
        // onCreateApplication again starts a second collector.
        getLogoutEventUseCase()
            .onEach { purchaseRepository.clearConsumedPurchases() }
            .launchIn(applicationScope)
    }
}
