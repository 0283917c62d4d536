/*
 * Sends purchase analytics events through the injected sender. A checkout event is built from the
 * catalogue product, while a completed purchase is built from the billing result. The two methods
 * are independent and can be called in any order.
 */
package analytics.purchase

import analyticsapi.SendAnalyticEvent
import analytics.event.CheckoutInit
import analytics.event.Purchase
import analytics.event.StartTrial
import javax.inject.Inject
import nullsafety.invokeIfAllNonNull
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.ProductPlanItem

class PurchaseAnalytics @Inject constructor(private val sendAnalyticEvent: SendAnalyticEvent) {

    fun trackProductPurchase(product: ProductPlanItem) {
        with(product) {
            // The lambda receives these three values in this order, so the product's purchaseId is
            // sent as the sku of CheckoutInit.
            invokeIfAllNonNull(price, currency, purchaseId) { price, currency, sku ->
                sendAnalyticEvent.send(CheckoutInit(sku, price, currency))
            }
        }
    }

    fun trackPurchase(purchase: PurchaseModel, product: ProductPlanItem) {
        // Trial products send only the parameterless StartTrial event. Otherwise the Purchase
        // event uses the billing model's own sku, price and currency, not the product's.
        if (product.hasTrialPeriod()) {
            sendAnalyticEvent.send(StartTrial)
        } else {
            with(purchase) {
                invokeIfAllNonNull(price, currency, sku) { price, currency, sku ->
                    sendAnalyticEvent.send(Purchase(sku, price, currency))
                }
            }
        }
    }
}
