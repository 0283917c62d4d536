package pl.lanvovio.dietandtraining.architecture.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import H9.b_2
import app.events.l_2
import app.events.r_2
import kotlinx.coroutines.flow.Flow

/**
 * Abstraction over store billing; callers pair init with destroy using the same listener.
 */
interface BillingDelegate {

    val purchase: PurchaseModel
    var setupFinishedListener: ((Boolean) -> Unit)?
    val setupFinishedSubject: b_2
    val subscriptionPurchases: Flow<Result<List<ProductPurchase>>?>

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
    fun getSkuDetails(skus: MutableList<String>): r_2<List<SkuDetailsModel>>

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

    fun shouldConsumeInAppPurchase(): l_2<PurchaseResult>
    fun shouldConsumeSubscriptionPurchase(): l_2<PurchaseResult>

    interface SkuDetailsListener {
        fun skuDetailsResponse(skuDetailsList: List<SkuDetailsModel>?)
    }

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
        /**
         * Request code matched by the caller's activity result handling before passing the result
         * to decodePurchaseResult.
         */
        const val RQ_CODE_PURCHASE = 7009
        const val PREF_PURCHASE_FINALIZED = "pref_purchase_finalized"
        const val PREF_PURCHASE_CHECKOUT = "pref_purchase_checkout"
    }
}
