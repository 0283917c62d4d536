/*
 * Stand-in for Google Play Billing's client (com.android.billingclient:billing and billing-ktx), which needs the Play
 * Store and cannot run here; the library is out of the pom. It keeps the members the app calls and talks to
 * [PlayStore], a store that sells nothing unless a test (or the launcher) stocks it: the connection sets up, product
 * details come for the stocked products asked for, a purchase flow ends cancelled unless a test set a purchase for
 * it, and the purchases queries answer what a test set as owned. Every answer reaches its listener on the main
 * thread, as the library's do.
 */
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val DEVELOPER_ERROR = 5
        const val ITEM_ALREADY_OWNED = 7
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        /**
         * The library's build() throws when no purchases listener was set or
         * enablePendingPurchases() was not called; this stub builds anyway, and purchase results
         * are then dropped.
         */
        fun build() = BillingClient(listener)
    }

    private val main = Handler(Looper.getMainLooper())
    private var connected = false
    private var connection = 0

    /** Sets up on the main thread; a connection ended before then never reports, as the library's does not. */
    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        val attempt = ++connection
        main.post { if (connected && attempt == connection) listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
        connected = false
    }

    private fun result(code: Int = BillingResponseCode.OK) =
        BillingResult(if (connected) code else BillingResponseCode.SERVICE_DISCONNECTED)

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val details = if (connected) params.products.mapNotNull { PlayStore.details(it.productId, it.productType) } else emptyList()
        main.post { listener.onProductDetailsResponse(result(), details) }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = if (connected) PlayStore.owned(params.productType) else emptyList()
        main.post { listener.onQueryPurchasesResponse(result(), owned) }
    }

    /** Opens the store's purchase sheet for the first product: it closes cancelled unless a test set a purchase. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        // Unlike the library, the activity and the offer token are never used: no sheet is shown,
        // and the outcome comes from PlayStore alone.
        val launched = result()
        if (launched.responseCode == BillingResponseCode.OK) {
            val purchase = PlayStore.buy(params.productDetailsParamsList.first().productDetails.productId)
            main.post {
                if (purchase == null) purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
                else purchasesUpdatedListener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            }
        }
        return launched
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val code = if (PlayStore.consume(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        val answer = result(code)
        main.post { listener.onConsumeResponse(answer, params.purchaseToken) }
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val code = if (PlayStore.acknowledge(params.purchaseToken)) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        val answer = result(code)
        main.post { listener.onAcknowledgePurchaseResponse(answer) }
    }

    companion object {
        /**
         * The context is ignored; the library needs it to bind the Play Store's billing service.
         */
        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    /**
     * The library declares this without a body, so its implementers must supply one; this stub
     * never calls it.
     */
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}

/** billing-ktx: the purchases query as a suspending call. */
suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams): PurchasesResult =
    suspendCoroutine { continuation ->
        queryPurchasesAsync(params) { result, purchases -> continuation.resume(PurchasesResult(result, purchases)) }
    }

/** billing-ktx: the acknowledgement as a suspending call. */
suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult =
    suspendCoroutine { continuation -> acknowledgePurchase(params) { continuation.resume(it) } }
