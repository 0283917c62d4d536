package pl.lanvovio.dietandtraining.architecture.billing.usecase

import coroutines.awaitCompletion
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import logging.Logger
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository
import javax.inject.Inject

/**
 * Consumes pending purchases.
 *
 * First it proceeds with every not consumed purchase, then it clears the delegate's purchases,
 * calls refresh to update access and
 *
 * finally it marks the purchases as consumed in the repository.
 */
class ConsumePendingPurchaseUseCase @Inject constructor(
  private val billingDelegate: BillingDelegate,
  private val productService: BuyProductService,
  private val purchaseRepository: PurchaseRepository,
) {
  private suspend fun proceedWithPurchase(purchase: PurchaseModel) {
    // Suspends until the buy flow completes, so purchases are processed one at a time, never in
    // parallel.
    productService.buyProduct(purchase).awaitCompletion()
  }

  /**
   * Each emission of not consumed purchases is handled in order; any exception stops collection
   * and is only logged, so later emissions are dropped.
   */
  suspend operator fun invoke(refreshAccess: suspend () -> Unit) {
    purchaseRepository.getNotConsumedPurchases()
      .onEach { purchases ->
        purchases.forEach { purchase ->
          proceedWithPurchase(purchase)
        }
      }
      .onEach {
        // Runs only after every purchase in the emission was processed, including when the emitted
        // list is empty.
        billingDelegate.clearPurchases()
        refreshAccess()
        // Marked consumed last, so a failure in refreshAccess leaves purchases not consumed for
        // the next run.
        purchaseRepository.updateConsumedPurchases()
      }
      .catch { Logger.d(it) }
      .collect()
  }
}
