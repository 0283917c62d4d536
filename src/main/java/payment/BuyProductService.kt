/*
 * Sends a completed store purchase to the payment endpoint through PaymentApi, wrapped by the base
 * service's applySchedulers.
 */
package payment

import app.repository.BaseApiService
import io.reactivex.Observable
import io.reactivex.Scheduler
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import retrofit2.Retrofit

class BuyProductService(
    scheduler: Scheduler,
    retrofit: Retrofit,
    api: Class<PaymentApi>
) : BaseApiService<PaymentApi>(scheduler, retrofit, api) {

    /**
     * purchaseToken and transactionId are force-unwrapped while the call is built. A null throws
     * NullPointerException from this method itself rather than through the returned Observable;
     * subscriptionId may be null.
     */
    fun buyProduct(purchaseModel: PurchaseModel): Observable<BuyProductResponse> {
        return applySchedulers(
            api.payByMobileApp(
                purchaseModel.sku,
                purchaseModel.purchaseToken!!,
                purchaseModel.transactionId!!,
                purchaseModel.subscriptionId
            )
        )
    }
}
