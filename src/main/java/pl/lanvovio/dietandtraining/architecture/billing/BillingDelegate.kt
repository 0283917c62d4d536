/*
 * Contract for a billing component. It covers setup through init and a Listener, SKU detail
 * queries, launching a purchase from an Activity, consuming purchases, and keeping purchase and
 * checkout records locally. Results reach callers in several forms: Listener callbacks, Rx Single
 * and Observable streams, a SingleSubject and a nullable callback for setup completion, and a Flow
 * of subscription purchases. destroy takes a Listener, the same type that init receives.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.flow.Flow

interface BillingDelegate {

    val purchase: PurchaseModel
    /**
     * A Boolean setup result is reported both through this nullable callback and through
     * setupFinishedSubject.
     */
    var setupFinishedListener: ((Boolean) -> Unit)?
    val setupFinishedSubject: SingleSubject<Boolean>
    val subscriptionPurchases: Flow<List<PurchaseModel>>

    /**
     * Init delegate
     */
    fun init(context: Context, listener: Listener)

    /**
     * Decode result of purchasing product
     */
    fun decodePurchaseResult(resultCode: Int, data: Intent?)

    /**
     * Return sku details for given skus
     */
    fun getSkuDetails(skus: MutableList<String>): Single<List<SkuDetailsModel>>

    /**
     * This is the callback form of the Single-returning overload above. The list handed to
     * SkuDetailsListener may be null.
     */
    fun getSkuDetails(skus: MutableList<String>, skuDetailsListener: SkuDetailsListener)

    /**
     * Check if purchase exists locally
     */
    fun isPurchaseExistsLocal(): Boolean

    /**
     * Launch billing flow and purchase given sku
     */
    fun purchaseItem(activity: Activity, skuId: String)

    /**
     * Save localy new Purchase
     */
    fun savePurchase(purchaseModel: PurchaseModel)

    /**
     * Save localy purchase checkout
     */
    fun savePurchaseCheckout(purchaseModel: PurchaseModel)

    /**
     * Get localy saved purchase checkout
     */
    fun getPurchaseCheckout(): PurchaseModel?

    /**
     * Clear localy purchase checkout
     */
    fun clearPurchaseCheckout()

    /**
     * Clear all saved purchases
     */
    fun clearPurchases()

    fun consumePurchase(purchases: List<PurchaseModel>)

    fun destroy(listener: Listener)

    /**
     * In-app and subscription purchases are each exposed as a separate Observable of
     * PurchaseResult.
     */
    fun shouldConsumeInAppPurchase(): Observable<PurchaseResult>
    fun shouldConsumeSubscriptionPurchase(): Observable<PurchaseResult>

    interface SkuDetailsListener {
        fun skuDetailsResponse(skuDetailsList: List<SkuDetailsModel>?)
    }

    /**
     * Each of the seven callbacks has a BillingDelegateEvent case with the same parameters.
     */
    interface Listener {
        fun onError(errorMessage: String)
        fun onInAppPurchasesFetched()
        fun onSubscriptionsPurchasesFetched()
        fun onPurchaseFailed(errorCode: Int, errorMessage: String?)
        fun onPurchaseSuccess(purchaseModel: PurchaseModel)
        fun onConsumeSuccess(purchaseModel: PurchaseModel)
        fun onConsumeFailed()
    }

    companion object {
        const val RQ_CODE_PURCHASE = 7009
        const val PREF_PURCHASE_FINALIZED = "pref_purchase_finalized"
        const val PREF_PURCHASE_CHECKOUT = "pref_purchase_checkout"
    }
}
