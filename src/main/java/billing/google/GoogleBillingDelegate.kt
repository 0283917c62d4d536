/*
 * Wraps a Google Play BillingClient for selling subscriptions. It connects with a doubling retry
 * delay, looks up product prices, launches the purchase flow and receives its outcome. It also
 * acknowledges purchases and keeps the last checkout and last finished purchase as JSON in
 * preferences. init must run first, because it sets the client and the weak listener that most
 * other methods read. After a successful connection, refreshPurchases fills the in-app and
 * subscription state flows before the setup subject and callback report true, and the
 * shouldConsume methods later read those flows' current values. purchaseItem saves a checkout
 * record that onPurchasesUpdated merges into the finished purchase and then clears, so the two
 * steps pair in that order.
 */
package billing.google

import io.reactivex.android.schedulers.AndroidSchedulers

import app.callbacks.PairCallback
import app.ext.NullChecks
import app.preferences2.PreferenceStore
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import logging.Logger
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseResult
import pl.lanvovio.dietandtraining.architecture.billing.SkuDetailsModel
import pl.lanvovio.dietandtraining.architecture.billing.purchase.asModel
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import pl.lanvovio.dietandtraining.architecture.exception.GoogleBillingException
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Acts as both the purchase listener and the connection listener of the client built in init, so
 * every Play callback for that client lands in this object.
 */
@Singleton
class GoogleBillingDelegate @Inject constructor(
    private val checkIfSubscriptionIsConsumedUseCase: PairCallback,
    private val preferences: PreferenceStore,
    private val gson: Gson,
    private val coroutineScope: CoroutineScope,
    @Named("io") private val ioDispatcher: CoroutineDispatcher
) : BillingDelegate,
    PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Held weakly so this long-lived delegate does not keep a screen's listener alive; each
     * notification goes through get() and is dropped once the listener is collected or cleared by
     * destroy.
     */
    private lateinit var listenerReference: WeakReference<BillingDelegate.Listener?>
    private lateinit var billingClient: BillingClient
    /**
     * Latest in-app purchases from refreshPurchases; shouldConsumeInAppPurchase reads it only as a
     * snapshot of its current value.
     */
    private val inAppPurchasesFlow = MutableStateFlow<List<PurchaseModel>>(emptyList())
    /**
     * Latest subscription purchases, replaced whole on each successful refresh and an empty list
     * until the first one.
     */
    private val subscriptionPurchasesFlow = MutableStateFlow<List<PurchaseModel>>(emptyList())
    override val subscriptionPurchases get() = subscriptionPurchasesFlow
    override var setupFinishedListener: ((successfully: Boolean) -> Unit)? = null
    /**
     * A SingleSubject keeps its first value, so a later retry's result does not change a subject
     * that already completed, while setupFinishedListener is invoked on every setup attempt.
     */
    override var setupFinishedSubject: SingleSubject<Boolean> = SingleSubject.create()
        private set
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Wait before the next reconnect; scheduleReconnect doubles it after posting, and a successful
     * setup resets it to one second.
     */
    private var retryDelayMillis = 1000L

    /**
     * Clearing the handler first drops any other queued attempt, so only this connection start
     * runs.
     */
    private fun reconnect() {
        mainHandler.removeCallbacksAndMessages(null)
        billingClient.startConnection(this)
    }

    override fun init(
        context: Context,
        listener: BillingDelegate.Listener
    ) {
        Logger.debug("GoogleBillingDelegate init")
        listenerReference = WeakReference(listener)
        // A repeated init closes the previous client before replacing it, so the old connection is
        // not left open alongside the new one.
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
        // Replaced before connecting once it has reported, so onBillingSetupFinished for this client
        // reports into the new instance; one still waiting is kept for the client that replaces its own.
        if (setupFinishedSubject.hasValue()) setupFinishedSubject = SingleSubject.create()
        // setListener(this) routes purchase results from the new client to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        billingClient.startConnection(this)
    }

    override fun destroy(listener: BillingDelegate.Listener) {
        // Teardown is skipped when a different listener is still held, so a call from a stale
        // listener leaves the current connection running.
        if (!NullChecks.isNull(listenerReference.get()) &&
            listenerReference.get() != listener
        ) {
            return
        }
        // Ends the connection and cancels queued reconnects; the client field stays assigned, and
        // a later init replaces it.
        billingClient.endConnection()
        mainHandler.removeCallbacksAndMessages(null)
        listenerReference.clear()
        setupFinishedListener = null
    }

    /**
     * Looks up owned subscriptions, then the product's details, so the saved checkout uses the
     * same offer choice as getSkuDetails; a non-OK result or an empty product list ends silently,
     * and a failed ownership query is only logged.
     */
    override fun purchaseItem(activity: Activity, skuId: String) {
        queryPurchases { purchasesResult ->
            purchasesResult.onSuccess { existingPurchases ->
                val skuIds = listOf(skuId)
                billingClient.queryProductDetailsAsync(buildProductQuery(skuIds)) { productResult, productList ->
                    if (productResult.responseCode == BillingClient.BillingResponseCode.OK && productList.isNotEmpty()) {
                        val details = productList.first()
                        // Takes the token of the first listed offer, passing an empty token when
                        // the product lists no subscription offers.
                        val offerToken = details.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: ""
                        val skuDetailsModel = toSkuDetailsModel(details, existingPurchases)
                        val purchaseModel = toPurchaseModel(skuDetailsModel)
                        // Saved before the flow launches so onPurchasesUpdated can copy its
                        // currency and price onto the finished purchase.
                        savePurchaseCheckout(purchaseModel)
                        val details2 = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productList.first())
                            .setOfferToken(offerToken)
                            .build()
                        val paramsList = listOf(details2)
                        val params2 = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(paramsList)
                            .build()
                        billingClient.launchBillingFlow(activity, params2)
                    }
                }
            }
            purchasesResult.onFailure { error ->
                Logger.exception(error)
            }
        }
    }

    /**
     * Each model needs a non-null purchase token or the !! throws before its consume starts; every
     * consume reports its own success or failure, and results are dropped once the listener is
     * gone.
     */
    override fun consumePurchase(purchases: List<PurchaseModel>) {
        for (model in purchases) {
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(model.purchaseToken!!)
                .build()
            billingClient.consumeAsync(consumeParams) { result, _ ->
                val listener = listenerReference.get()
                if (listener != null) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        listener.onConsumeSuccess(model)
                    } else {
                        listener.onConsumeFailed()
                    }
                }
            }
        }
    }

    override fun getSkuDetails(skus: MutableList<String>): Single<List<SkuDetailsModel>> {
        // Emits the mapped details, or fails with the ownership query's error, with a non-OK
        // product query code, or when the product list comes back empty.
        return Single.create { skuEmitter ->
            queryPurchases { purchasesResult ->
                purchasesResult.onSuccess { existingPurchases ->
                    billingClient.queryProductDetailsAsync(buildProductQuery(skus)) { result, details ->
                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                            if (details.isNotEmpty()) {
                                skuEmitter.onSuccess(details.mapSkuDetails(existingPurchases))
                            } else {
                                skuEmitter.onError(
                                    SkuDetailsLoadException(
                                        "Sku details empty, asked for: $skus, BillingResponseCode == OK, ${result.debugMessage}"
                                    )
                                )
                            }
                        } else {
                            skuEmitter.onError(
                                SkuDetailsLoadException("Billing client sku details query ended up with a result: ${result.responseCode}, ${result.debugMessage}, asked for $skus")
                            )
                        }
                    }
                }
                purchasesResult.onFailure { error ->
                    skuEmitter.onError(error)
                }
            }
        }
    }

    override fun getSkuDetails(skus: MutableList<String>, skuDetailsListener: BillingDelegate.SkuDetailsListener) {
        // Runs the same two lookups as the Single version, but reports every failure, including an
        // empty product list, as a null response.
        queryPurchases { purchasesResult ->
            val existingPurchases = purchasesResult.getOrNull()
            if (existingPurchases == null) {
                skuDetailsListener.skuDetailsResponse(null)
            } else {
                billingClient.queryProductDetailsAsync(buildProductQuery(skus)) { result, details ->
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        if (details.isNotEmpty()) {
                            skuDetailsListener.skuDetailsResponse(details.mapSkuDetails(existingPurchases))
                        } else {
                            skuDetailsListener.skuDetailsResponse(null)
                        }
                    } else {
                        skuDetailsListener.skuDetailsResponse(null)
                    }
                }
            }
        }
    }

    private fun List<ProductDetails>.mapSkuDetails(
        existingPurchases: List<Purchase>
    ) = map { details ->
        toSkuDetailsModel(details, existingPurchases)
    }

    /**
     * Builds the display model for one product by picking an offer according to ownership, then
     * deriving the trial, introductory and regular phases from that offer's pricing.
     */
    private fun toSkuDetailsModel(
        details: ProductDetails,
        existingPurchases: List<Purchase>
    ): SkuDetailsModel {
        // Ownership is matched by product id across the subscription purchases returned by
        // queryPurchases.
        val existingPurchase = existingPurchases.firstOrNull { purchase ->
            purchase.products.contains(details.productId)
        }

        // Already purchased products use the offer without an offer id
        val offerDetails = if (existingPurchase != null) {
            details.subscriptionOfferDetails?.firstOrNull { it.offerId == null }
        } else {
            // For an unowned product the first offer that has an offer id wins, falling back to
            // one without; if neither exists, every price field below takes its default.
            details.findBaseOffer() ?: details.subscriptionOfferDetails?.firstOrNull { it.offerId == null }
        }

        // Paid phases in ascending price; zero-priced phases are dropped here and handled as the
        // trial below.
        val sortedPricing = offerDetails?.pricingPhases?.pricingPhaseList?.sortedWith(PricingPhasePriceComparator())?.filter { it.priceAmountMicros > 0 }

        // The trial is the first free phase in listed order, not in sorted order.
        val trialPricePhase = offerDetails?.pricingPhases?.pricingPhaseList?.firstOrNull { it.priceAmountMicros == 0L }
        var introductoryPricePhase: ProductDetails.PricingPhase? = null
        // Example: phases of 0, 4_990_000 and 19_990_000 micros sort to paid phases 4_990_000 and
        // 19_990_000, making the intro 4_990_000 and the current 19_990_000; a single paid phase
        // leaves the intro null, stored as 0, and any third paid phase is ignored.
        var currentPricePhase: ProductDetails.PricingPhase? = sortedPricing?.getOrNull(0)

        // With two paid phases, the cheaper one is the introductory price
        sortedPricing?.getOrNull(1)?.let {
            introductoryPricePhase = currentPricePhase
            currentPricePhase = it
        }

        return SkuDetailsModel(
            sku = details.productId,
            introductoryPriceAmountMicros = introductoryPricePhase?.priceAmountMicros ?: 0,
            priceAmountMicros = currentPricePhase?.priceAmountMicros ?: 0,
            priceCurrencyCode = currentPricePhase?.priceCurrencyCode ?: "",
            price = introductoryPricePhase?.formattedPrice ?: "",
            introductoryPrice = currentPricePhase?.formattedPrice ?: "",

            freeTrialPeriod = trialPricePhase?.billingPeriod ?: "",
            subscriptionPeriod = currentPricePhase?.billingPeriod ?: ""
        )
    }

    /**
     * Orders pricing phases by their micros amount, lowest first.
     */
    private class PricingPhasePriceComparator : Comparator<ProductDetails.PricingPhase> {
        override fun compare(a: ProductDetails.PricingPhase, b: ProductDetails.PricingPhase): Int {
            return compareValues(a.priceAmountMicros, b.priceAmountMicros)
        }
    }

    /**
     * Returns the first offer that has an offer id, or null when no offer has one or the product
     * has no subscription offers.
     */
    private fun ProductDetails.findBaseOffer(): ProductDetails.SubscriptionOfferDetails? {
        return subscriptionOfferDetails?.firstOrNull { it.offerId != null }
    }

    /**
     * Every id is queried as a subscription product, so in-app products are never matched by this
     * query.
     */
    private fun buildProductQuery(ids: List<String>): QueryProductDetailsParams {
        val products = ids.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        return QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()
    }

    /**
     * Uses the introductory micros when positive, else the regular micros, converted to currency
     * units: 4_990_000 becomes 4.99.
     */
    private fun toPurchaseModel(model: SkuDetailsModel): PurchaseModel {
        val price = model.introductoryPriceAmountMicros.takeIf { it > 0L } ?: model.priceAmountMicros
        return PurchaseModel(
            sku = model.sku,
            currency = model.priceCurrencyCode,
            price = price / 1_000_000.0
        )
    }

    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        Logger.debug("GoogleBillingDelegate onPurchasesUpdated")
        val responseCode = billingResult.responseCode
        // A non-OK code or a null or empty list counts as failure; the listener is told first,
        // then the code picks the log level, and the saved checkout record is left in place.
        if (responseCode != BillingClient.BillingResponseCode.OK || purchases.isNullOrEmpty()) {
            listenerReference.get()?.onPurchaseFailed(
                billingResult.responseCode,
                "${billingResult.debugMessage}, purchases.isNullOrEmpty() == ${purchases.isNullOrEmpty()}"
            )
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.USER_CANCELED -> Logger
                    .info("onPurchasesUpdated: User canceled the purchase")

                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> Logger
                    .error(
                        "onPurchasesUpdated: Developer error means " +
                            "that Google Play " +
                            "does not recognize the configuration. " +
                            "If you are just getting started, make sure" +
                            " you have configured the application " +
                            "correctly in the Google Play Console. " +
                            "The SKU product ID must match and the " +
                            "APK you are using must be signed with " +
                            "release keys."
                    )

                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> Logger
                    .info("onPurchasesUpdated: The user already owns this item")

                else -> Logger.debug("BillingResult [" + billingResult.responseCode + "]: " + billingResult.debugMessage)
            }
        } else {
            // Only the first purchase and its first product become the model, though every
            // purchase in the list is still acknowledged below.
            val purchase = purchases[0]
            val sku = purchase.products.first()
            val purchaseToken = purchase.purchaseToken
            val orderId = purchase.orderId
            val isAutoRenewing = purchase.isAutoRenewing
            val purchaseTime = purchase.purchaseTime
            val purchaseModel = PurchaseModel(
                sku,
                purchaseToken,
                orderId,
                isAutoRenewing,
                purchaseTime
            )
            // Copies the price and currency saved by purchaseItem; a missing or unreadable
            // checkout leaves those fields as the constructor set them.
            val checkout: PurchaseModel? = getPurchaseCheckout()
            if (checkout != null) {
                purchaseModel.currency = checkout.currency
                purchaseModel.price = checkout.price
            }
            savePurchase(purchaseModel)
            listenerReference.get()?.onPurchaseSuccess(purchaseModel)
            // Acknowledging runs on the io dispatcher without blocking this callback, so the
            // checkout is cleared and the listener notified before acknowledgement finishes.
            coroutineScope.launch(ioDispatcher) {
                acknowledgePurchases(purchases)
            }
            clearPurchaseCheckout()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            retryDelayMillis = 1000L
            Logger.info("Billing service connected")
            // Purchases are refreshed before success is reported, so anyone waiting on the subject
            // or callback sees filled flows.
            coroutineScope.launch {
                refreshPurchases()
                setupFinishedSubject.onSuccess(true)
                setupFinishedListener?.invoke(true)
            }
        } else {
            Logger.exception(
                GoogleBillingException(
                    "Billing service setup failed with result: $responseCode, $debugMessage"
                )
            )
            // A failed setup both schedules a retry and reports false at once; the retry can still
            // connect later.
            scheduleReconnect()
            setupFinishedSubject.onSuccess(false)
            setupFinishedListener?.invoke(false)
        }
    }

    override fun onBillingServiceDisconnected() {
        Logger.info("Billing service disconnected")
        scheduleReconnect()
    }

    private fun scheduleReconnect() {
        // Posts with the current delay, then doubles it up to fifteen minutes: delays run 1 s, 2
        // s, 4 s up to 512 s, after which 1_024_000 ms is capped to 900_000 ms for every later
        // retry.
        mainHandler.postDelayed({ reconnect() }, retryDelayMillis)
        retryDelayMillis = minOf(retryDelayMillis * 2, 15L * 60L * 1000L)
    }

    /**
     * Queries in-app purchases and then subscriptions; a failure in one is logged and does not
     * stop the other, and each success replaces its flow, notifies the listener, then
     * acknowledges.
     */
    private suspend fun refreshPurchases() {
        Logger.debug("Refreshing purchases.")
        val inAppPurchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        )
        if (inAppPurchases.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.error("Problem getting purchases: ${inAppPurchases.billingResult.debugMessage}")
        } else {
            inAppPurchasesFlow.emit(inAppPurchases.purchasesList.map { it.asModel() })
            listenerReference.get()?.onInAppPurchasesFetched()
            acknowledgePurchases(inAppPurchases.purchasesList)
        }
        val subPurchases = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        )
        if (subPurchases.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Logger.error("Problem getting subscriptions: ${subPurchases.billingResult.debugMessage}")
        } else {
            emitPurchases(subPurchases.purchasesList)
            listenerReference.get()?.onSubscriptionsPurchasesFetched()
            acknowledgePurchases(subPurchases.purchasesList)
        }
        Logger.debug("Refreshing purchases finished.")
    }

    private suspend fun emitPurchases(purchasesList: List<Purchase>?) {
        // A null list clears the subscriptions flow instead of keeping its old value.
        val purchases = purchasesList ?: emptyList()
        val mapped = purchases.map { it.asModel() }
        subscriptionPurchasesFlow.emit(mapped)
    }

    /**
     * Acknowledges, one at a time, each purchase whose state equals 1 and that is not yet
     * acknowledged; a non-zero result is only logged, and a thrown error is recorded to
     * Crashlytics so the loop continues.
     */
    private suspend fun acknowledgePurchases(purchases: List<Purchase>?) {
        if (purchases == null) {
            Logger.debug("Empty purchase list.")
            return
        }
        for (purchase in purchases) {
            val purchaseState = purchase.purchaseState
            if (purchaseState == 1 && !purchase.isAcknowledged) {
                Logger.debug("Try to acknowledge purchase: " + purchase.products)
                try {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
                    if (billingResult.responseCode != 0) {
                        Logger.error("Error acknowledging purchase: ${purchase.products} code: ${billingResult.responseCode}")
                    }
                } catch (err: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(err)
                }
            }
        }
    }

    /**
     * Fetches owned subscriptions only and wraps the outcome in a Result, turning any non-OK code
     * into a SkuDetailsLoadException.
     */
    private fun queryPurchases(callback: (Result<List<Purchase>>) -> Unit) {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> callback(Result.success(purchases))
                else -> callback(
                    Result.failure(
                        SkuDetailsLoadException(
                            "queryExistingPurchases failed, ${billingResult.debugMessage}"
                        )
                    )
                )
            }
        }
    }

    override fun shouldConsumeInAppPurchase(): Observable<PurchaseResult> = checkConsumption(
        inAppPurchasesFlow.value
    )

    override fun shouldConsumeSubscriptionPurchase(): Observable<PurchaseResult> = checkConsumption(
        subscriptionPurchasesFlow.value
    )

    /**
     * Sorts by purchase time so the last element is the newest; only that purchase is checked and,
     * if not consumed, returned, with the work subscribed on io and results delivered on the main
     * thread.
     */
    private fun checkConsumption(
        rawPurchases: List<PurchaseModel>
    ): Observable<PurchaseResult> {
        val sortedByTime = rawPurchases.sortedWith(
            PurchaseTimeComparator()
        )
        val mapper: PurchaseResultMapper = PurchaseResultMapper(
            sortedByTime
        )
        return observePurchases(
            sortedByTime
        ).flatMap { lastPurchaseWasConsumed ->
            mapper.toPurchaseResult(lastPurchaseWasConsumed)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Turns the consumed flag into a result: consumed gives an empty result, otherwise one
     * wrapping the newest purchase.
     */
    private class PurchaseResultMapper(private val purchases: List<PurchaseModel>) {

        fun toPurchaseResult(lastPurchaseWasConsumed: Boolean): Observable<PurchaseResult> {
            return if (lastPurchaseWasConsumed) {
                Observable.just(PurchaseResult.empty())
            } else {
                Observable.just(PurchaseResult(purchases.lastOrNull()))
            }
        }
    }

    private class PurchaseTimeComparator : Comparator<PurchaseModel> {

        override fun compare(a: PurchaseModel, b: PurchaseModel): Int {
            return compareValues(a.purchaseTime, b.purchaseTime)
        }
    }

    /**
     * Yields true, meaning nothing to consume, when the list is empty, the newest purchase lacks a
     * token or sku, or the check throws; otherwise it yields the callback's answer for that token
     * and sku.
     */
    private fun observePurchases(rawPurchases: List<PurchaseModel>): Observable<Boolean> {
        return rxSingle<Boolean> {
            try {
                val purchaseToken = rawPurchases.lastOrNull()?.purchaseToken
                val sku = rawPurchases.lastOrNull()?.sku
                if (purchaseToken == null || sku == null) {
                    true
                } else {
                    checkIfSubscriptionIsConsumedUseCase.invoke(purchaseToken, sku)
                }
            } catch (e: Throwable) {
                true
            }
        }.toObservable()
    }

    /**
     * Holds the purchase in progress; each call overwrites the previous record under the same key.
     */
    override fun savePurchaseCheckout(purchaseModel: PurchaseModel) {
        Logger.info("GoogleBillingDelegate savePurchaseCheckout: " + purchaseModel)
        preferences.putString(
            "pref_purchase_checkout",
            gson.toJson(purchaseModel)
        )
    }

    /**
     * Stores the last finished purchase, which the purchase property and isPurchaseExistsLocal
     * read back.
     */
    override fun savePurchase(purchaseModel: PurchaseModel) {
        preferences.putString(
            "pref_purchase_finalized",
            gson.toJson(purchaseModel)
        )
    }

    /**
     * Removes only the finished purchase; the checkout record is kept under its own key.
     */
    override fun clearPurchases() {
        preferences.remove(
            "pref_purchase_finalized"
        )
    }

    override fun clearPurchaseCheckout() {
        Logger.info("GoogleBillingDelegate clearPurchaseCheckout")
        preferences.remove(
            "pref_purchase_checkout"
        )
    }

    override fun isPurchaseExistsLocal(): Boolean =
        preferences.contains("pref_purchase_finalized")

    override fun decodePurchaseResult(resultCode: Int, intent: Intent?) {}

    /**
     * Parses the stored finished purchase anew on every read.
     */
    override val purchase: PurchaseModel get() = gson.fromJson(
        preferences.getString("pref_purchase_finalized", ""),
        PurchaseModel::class.java
    )

    override fun getPurchaseCheckout(): PurchaseModel? {
        Logger.info("GoogleBillingDelegate getPurchaseCheckout")
        // An unreadable stored value is recorded to Crashlytics and returned as null instead of
        // being thrown.
        return try {
            gson.fromJson(
                preferences.getString("pref_purchase_checkout", ""),
                PurchaseModel::class.java
            )
        } catch (throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
            null
        }
    }

    companion object
}
