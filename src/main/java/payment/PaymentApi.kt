/*
 * Declares the form-encoded POST that reports a mobile purchase to the server.
 */
package payment

import io.reactivex.Observable
import pl.lanvovio.dietandtraining.core.model.BuyProductResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentApi {

    @POST("payment/pay-by-mobile-app")
    @FormUrlEncoded
    fun payByMobileApp(
        @Field("productId") sku: String,
        @Field("receipt") purchaseToken: String,
        @Field("transactionId") transactionId: String,
        @Field("subscriptionId") subscriptionId: String?
    ): Observable<BuyProductResponse>
}
