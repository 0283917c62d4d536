package payment

import app.repository.BaseApiService
import app.events.l_2
import app.events.q_2
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import retrofit2.Retrofit

class BuyProductService(
    scheduler: q_2,
    retrofit: Retrofit,
    api: Class<PaymentApi>
) : BaseApiService<PaymentApi>(scheduler, retrofit, api) {

    /**
     * Requires purchaseToken and transactionId to be set; a null in either throws before any
     * request is built. The call runs on the scheduler given by the base service.
     */
    fun buyProduct(purchaseModel: PurchaseModel): l_2<BuyProductResponse> {
        return schedule(
            api.payByMobileApp(
                purchaseModel.sku,
                purchaseModel.purchaseToken!!,
                purchaseModel.transactionId!!,
                purchaseModel.subscriptionId
            )
        )
    }
}
