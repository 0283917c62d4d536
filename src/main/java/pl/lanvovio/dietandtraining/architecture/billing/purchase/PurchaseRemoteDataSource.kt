/*
 * Passes on the billing delegate's subscription purchases unchanged, so each call reads the
 * delegate's current value.
 */
package pl.lanvovio.dietandtraining.architecture.billing.purchase

import javax.inject.Inject
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate

class PurchaseRemoteDataSource @Inject constructor(
    private val billingDelegate: BillingDelegate,
) {

    fun getSubscriptionPurchases() =
        billingDelegate.subscriptionPurchases
}
