package pl.lanvovio.dietandtraining.architecture.billing.purchase

import com.android.billingclient.api.Purchase
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel

/**
 * identifier is only the first product id, and first() throws if products is empty; products keeps
 * the full list.
 */
fun Purchase.asModel() =
    PurchaseModel(
        identifier = this.products.first(),
        purchaseToken = this.purchaseToken,
        orderId = this.orderId,
        isAutoRenewing = this.isAutoRenewing,
        purchaseTime = this.purchaseTime,
        products = this.products,
    )
