/*
 * Adapts the callback-based BillingDelegate into a flow of BillingDelegateEvent values. Each
 * collection creates its own listener, registers it through init with the injected Context, and
 * turns every listener callback into one event. Once the collector stops, awaitClose unregisters
 * that same listener through destroy.
 */
package pl.lanvovio.dietandtraining.architecture.billing.usecase

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegateEvent
import pl.lanvovio.dietandtraining.architecture.billing.ObserveBillingDelegateUseCase
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel

internal class ObserveBillingDelegateUseCaseImpl @Inject constructor(
  private val context: Context
) : ObserveBillingDelegateUseCase {

  override operator fun invoke(billingDelegate: BillingDelegate) = callbackFlow {
    val listener = object : BillingDelegate.Listener {
      override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        // Callbacks cannot suspend, so trySend is used and its result is ignored; an event is
        // dropped if the buffer is full or the flow has already closed.
        trySend(BillingDelegateEvent.PurchaseSuccess(purchaseModel))
      }

      override fun onPurchaseFailed(errorCode: Int, errorMessage: String?) {
        trySend(BillingDelegateEvent.PurchaseFailed(errorCode, errorMessage))
      }

      override fun onError(errorMessage: String) {
        trySend(BillingDelegateEvent.Error(errorMessage))
      }

      override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        trySend(BillingDelegateEvent.ConsumeSuccess(purchaseModel))
      }

      override fun onConsumeFailed() {
        trySend(BillingDelegateEvent.ConsumeFailed)
      }

      override fun onSubscriptionsPurchasesFetched() {
        trySend(BillingDelegateEvent.SubscriptionsPurchasesFetched)
      }

      override fun onInAppPurchasesFetched() {
        trySend(BillingDelegateEvent.InAppPurchasesFetched)
      }
    }
    billingDelegate.init(context, listener)
    // Suspends until cancellation; without it callbackFlow throws IllegalStateException as soon as
    // the block returns.
    awaitClose { billingDelegate.destroy(listener) }
  }
}
