package pl.lanvovio.dietandtraining.architecture.billing.purchase

import com.android.billingclient.api.Purchase
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel

/**
 * sku is only the first product id, and first() throws if products is empty; products keeps
 * the full list.
 */
fun Purchase.asModel() =
    PurchaseModel(
        sku = this.products.first(),
        purchaseToken = this.purchaseToken,
        transactionId = this.orderId,
        isAutoRenewing = this.isAutoRenewing,
        purchaseTime = this.purchaseTime,
        products = this.products,
    )
