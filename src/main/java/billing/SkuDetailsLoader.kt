package billing

import pl.lanvovio.dietandtraining.architecture.billing.PaymentDelegate
import kotlinx.coroutines.rx2.await

/**
 * Use case that reads SKU details from the payment delegate.
 */
class SkuDetailsLoader(
    private val paymentDelegate: PaymentDelegate,
) {
    /**
     * Suspends until the delegate's SKU details arrive; an empty id list is passed through
     * unchanged.
     */
    suspend fun fetchSkuDetails(skuIds: List<String>) =
        paymentDelegate.getSkuDetails(skuIds).await()
}
