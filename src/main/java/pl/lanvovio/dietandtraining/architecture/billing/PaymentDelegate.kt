/*
 * Coordinates in-app purchasing by handing billing setup, product lookups and purchase flows to
 * BillingDelegate, then activating finished purchases on the server through BuyProductService.
 * Product variants come from an Apollo GraphQL query keyed by tag and exitTag. SKU details come
 * either from a cached ProductsSnapshot stored in PreferenceStore per language and tag, or from
 * BillingDelegate. Callers set the listener through init or initWithListener, and BillingDelegate
 * reports back through the Listener overrides below. onPurchaseSuccess stores the purchase,
 * onResume later drives it through purchaseSuccess, and activation subscriptions are added to the
 * injected CompositeDisposable.
 */
package pl.lanvovio.dietandtraining.architecture.billing

import account.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import app.di.ErrorReporter
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import language.LanguageManager
import logging.Logger
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository
import pl.lanvovio.dietandtraining.architecture.billing.usecase.PaymentSuccessfulNotifyUseCase
import pl.lanvovio.dietandtraining.architecture.crashlytics.SkuDetailsLoadException
import pl.lanvovio.dietandtraining.architecture.exception.PricingException
import app.product.ProductVariant
import app.productvariants.ProductVariantsQuery
import app.preferences2.PreferenceStore
import app.account.FetchUserUseCase

class PaymentDelegate @Inject constructor(
    private val apolloClient: ApolloClient,
    private val billingDelegate: BillingDelegate,
    private val paymentSuccessfulNotifyUseCase: PaymentSuccessfulNotifyUseCase,
    private val crashReporter: ErrorReporter,
    private val compositeDisposable: CompositeDisposable,
    private val productService: BuyProductService,
    private val accountManager: AccountManager,
    private val preferences: PreferenceStore,
    private val languageManager: LanguageManager,
    private val fetchUser: FetchUserUseCase,
    private val purchaseRepository: PurchaseRepository
) : BillingDelegate.Listener {

    /**
     * Last purchase reported by BillingDelegate; onResume hands it to purchaseSuccess.
     */
    private var purchaseToConsume: PurchaseModel? = null

    /**
     * Receives UI-facing events; it is null until init or initWithListener runs, and every call
     * goes through ?., so events before then are dropped.
     */
    private var listener: Listener? = null

    enum class ProductType {
        PRICING,
        SPECIAL_OFFER,
    }

    /**
     * Only logged-in users are activated. Auto-renewing purchases go straight to payByMobile,
     * while others are consumed first and reach payByMobile through onConsumeSuccess and
     * consumeSuccess.
     */
    private fun purchaseSuccess(purchased: PurchaseModel) {
        if (accountManager.hasAuthToken()) {
            if (purchased.isAutoRenewing) {
                payByMobile(purchased)
            } else {
                billingDelegate.consumePurchase(listOf(purchased))
            }
        } else {
            listener?.onUserNotLoggedIn()
        }
    }

    fun destroy() {
        billingDelegate.destroy(this)
    }

    /**
     * Skips the snapshot cache and always asks BillingDelegate.
     */
    fun getSkuDetails(purchaseIds: List<String>): Single<List<SkuDetailsModel>> {
        return billingDelegate.getSkuDetails(purchaseIds.toMutableList())
    }

    /**
     * The listener is stored before BillingDelegate.init so callbacks raised during setup reach
     * it; the returned subject lets the caller wait for the setup result.
     */
    fun init(context: Context, listener: Listener?): Single<Boolean> {
        this.listener = listener
        billingDelegate.init(context, this)
        return billingDelegate.setupFinishedSubject
    }

    private fun consumeSuccess(purchases: PurchaseModel?) {
        purchases?.let { payByMobile(purchases) }
    }

    /**
     * Uses the cached snapshot's SKU details when one exists for productsTag and isValid holds;
     * otherwise it queries BillingDelegate. On a cache hit purchaseIds are ignored, since the tag
     * alone picks the snapshot.
     */
    fun getSkuDetails(
        purchaseIds: List<String>,
        productsTag: String
    ): Single<List<SkuDetailsModel>> {
        return (getSnapshot(productsTag)?.takeIf { it.isValid }
            ?.let { Single.just(it.skuDetails) } ?: billingDelegate.getSkuDetails(purchaseIds.toMutableList()))
    }

    /**
     * setupFinishedListener is assigned before init so it is in place when setup ends;
     * onBillingInitialized fires only for a true result, and false produces no call.
     */
    fun initWithListener(context: Context, listener: Listener) {
        this.listener = listener
        billingDelegate.setupFinishedListener = {
            if (it) {
                listener.onBillingInitialized()
            }
        }
        billingDelegate.init(context, this)
    }

    /**
     * Fetches both variant lists in one query and resolves SKU details for each. It fails when the
     * pricing list is null or empty, returns a null exit snapshot when exit variants are missing
     * or exitTag is blank, and otherwise zips the two lookups. Example: tag "basic" with no
     * exitTag yields (pricing snapshot, null).
     */
    fun fetchProductSnapshot(
        tag: String?,
        exitTag: String?
    ): Single<Pair<ProductsSnapshot, ProductsSnapshot?>> {
        return Single.fromObservable(loadProducts(tag, exitTag))
            .flatMap { variants ->
                val pricingVariants = variants.first
                val exitVariants = variants.second
                if (pricingVariants.isNullOrEmpty()) {
                    return@flatMap Single.error<Pair<ProductsSnapshot, ProductsSnapshot?>>(
                        Throwable("Products are empty, nothing to do")
                    )
                }

                if (exitVariants.isNullOrEmpty() || exitTag.isNullOrBlank()) {
                    return@flatMap getSkuSnapshotDetails(pricingVariants).map { pricingSkuDetails ->
                        pricingSkuDetails to null
                    }
                }

                getSkuSnapshotDetails(pricingVariants).zipWith(getSkuSnapshotDetails(exitVariants))
                { pricingSkuList, exitSkuList ->
                    pricingSkuList to exitSkuList
                }
            }
    }

    /**
     * Stamps the snapshot with the current time. Variants with a null purchaseId are left out of
     * the SKU lookup but stay in productVariants, and the one-argument getSkuDetails means the
     * cache is not consulted.
     */
    private fun getSkuSnapshotDetails(
        products: List<ProductVariant>
    ): Single<ProductsSnapshot> {
        return getSkuDetails(products.mapNotNull { it.purchaseId })
            .map { ProductsSnapshot(System.currentTimeMillis(), products, it) }
    }

    fun loadProducts(
        productType: ProductType,
        tag: String,
        exitTag: String? = null
    ): Observable<List<ProductVariant>?> = when {
        // A special offer needs an exitTag; without one a warning is logged and an empty list is
        // emitted instead of an error.
        productType == ProductType.SPECIAL_OFFER && exitTag.isNullOrEmpty() -> {
            Logger.warning(PricingException("Tried to download special offer products without exitTag parameter"))
            Observable.just(emptyList())
        }
        else -> {
            // Special offers are cached under exitTag and pricing under tag; the branch above
            // ensures exitTag is non-empty for SPECIAL_OFFER here.
            val snapshotTag = when (productType) {
                ProductType.SPECIAL_OFFER -> exitTag!!
                else -> tag
            }
            // A valid cached snapshot short-circuits the network query.
            getSnapshot(snapshotTag)?.takeIf { it.isValid }?.let {
                Observable.just(it.productVariants)
            } ?: run {
                // On a cache miss the query fetches both lists, and productType picks the wanted
                // half of the pair.
                loadProducts(tag, exitTag).map { variant ->
                    when (productType) {
                        ProductType.PRICING -> variant.first
                        ProductType.SPECIAL_OFFER -> variant.second
                    }
                }
            }
        }
    }

    /**
     * Runs the query on the io scheduler and delivers results on the main thread. Null tags are
     * sent as absent and present ones are prefixed by finalizeTag; promoCode is always absent.
     * Missing sale data maps to (null, null).
     */
    private fun loadProducts(
        tag: String? = null,
        exitTag: String? = null
    ): Observable<Pair<List<ProductVariant>?, List<ProductVariant>?>> =
        Rx2Apollo.single(
            apolloClient.query(
                ProductVariantsQuery(
                    promoCode = Optional.presentIfNotNull(null),
                    tag = Optional.presentIfNotNull(tag?.let { finalizeTag(tag) }),
                    exitTag = Optional.presentIfNotNull(exitTag?.let { finalizeTag(exitTag) })
                )
            )
        ).toObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it.data?.sale?.let {
                    val pricingTags = it.tags?.map { tag ->
                        tag.productVariant
                    }
                    val exitTags = it.exitTags?.map { exitTag ->
                        exitTag.productVariant
                    }
                    pricingTags to exitTags
                } ?: (null to null)
            }

    /**
     * Idempotent: "basic" becomes "mobile:android:basic", and an already prefixed tag is returned
     * unchanged.
     */
    private fun finalizeTag(tag: String): String =
        when {
            tag.startsWith(PRODUCT_TAG_PREFIX) -> tag
            else -> PRODUCT_TAG_PREFIX + tag
        }

    /**
     * Callback form of the cached lookup. A null list from BillingDelegate is reported to
     * crashReporter and then onLoadError is called; any non-null list, even an empty one, goes to
     * onLoaded.
     */
    fun getSkuDetails(purchaseIds: List<String>, productsTag: String, listener: SkuDetailsListener) {
        val productsSnapshot = getSnapshot(productsTag)
        if (productsSnapshot != null && productsSnapshot.isValid) {
            listener.onLoaded(productsSnapshot.skuDetails)
        } else {
            billingDelegate.getSkuDetails(purchaseIds.toMutableList(), object : BillingDelegate.SkuDetailsListener {
                override fun skuDetailsResponse(skuDetailsList: List<SkuDetailsModel>?) {
                    skuDetailsList?.apply {
                        listener.onLoaded(skuDetailsList)
                    } ?: crashReporter.report(SkuDetailsLoadException("getSkuDetails == null"))
                        .also { listener.onLoadError() }
                }
            })
        }
    }

    /**
     * Returns null when no entry exists under the language-specific key, or when deserialization
     * throws JsonSyntaxException, which is logged; other exceptions propagate.
     */
    private fun getSnapshot(productsTag: String): ProductsSnapshot? = try {
        val snapshotTag = getSnapshotTag(productsTag)
        if (preferences.contains(snapshotTag)) {
            preferences.getSerializable(snapshotTag, ProductsSnapshot::class.java)
        } else {
            null
        }
    } catch (e: JsonSyntaxException) {
        Logger.error(e, "Products snapshot did not deserialize correctly")
        null
    }

    @Suppress("SpellCheckingInspection")
    private fun getSnapshotTag(tag: String) = "pref_products_tagged_" + languageManager.getLanguage().lang + tag

    fun purchaseItem(activity: Activity, sku: String) {
        billingDelegate.purchaseItem(activity, sku)
    }

    /**
     * A null Intent is only logged, so BillingDelegate never decodes it.
     */
    fun purchaseResult(resultCode: Int, data: Intent?) {
        if (data == null) {
            Logger.info("Purchase result returned empty data")
            return
        }
        billingDelegate.decodePurchaseResult(resultCode, data)
    }

    /**
     * onActivationStarted fires on subscribe. For logged-in users each emission is followed by a
     * forced user refresh before onNext, which marks purchases consumed in the repository and
     * clears BillingDelegate's purchases. An error is reported and finishes with false; completion
     * notifies payment success and finishes with true.
     */
    private fun payByMobile(purchaseModel: PurchaseModel) {
        productService.buyProduct(purchaseModel)
            .doOnSubscribe { listener?.onActivationStarted() }
            .flatMap { if (accountManager.hasAuthToken()) fetchUser.fetch(true) else Observable.just(it) }
            .subscribeBy(
                onError = {
                    crashReporter.report(SkuDetailsLoadException("payByMobile: $it"))
                    listener?.onActivationFinished(false)
                },
                onComplete = {
                    paymentSuccessfulNotifyUseCase.invoke(Unit)
                    listener?.onActivationFinished(true)
                },
                onNext = {
                    purchaseRepository.updateConsumedPurchases()
                    billingDelegate.clearPurchases()
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Each call repeats purchaseSuccess for the stored purchase while purchaseToConsume is set.
     */
    fun onResume() {
        purchaseToConsume?.let { purchaseSuccess(it) }
    }

    /**
     * Billing listeners
     */

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        // Only records the purchase and informs the listener; activation waits for onResume.
        purchaseToConsume = purchaseModel
        listener?.onPurchaseSuccess(purchaseModel)
    }

    override fun onPurchaseFailed(errorCode: Int, errorMessage: String?) { listener?.onPurchaseFailed(errorCode, errorMessage) }

    override fun onInAppPurchasesFetched() {}

    override fun onSubscriptionsPurchasesFetched() {}

    /**
     * Consumption of a non-renewing purchase continues into activation.
     */
    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        consumeSuccess(purchaseModel)
    }

    override fun onConsumeFailed() { listener?.onConsumeFailed() }

    override fun onError(errorMessage: String) { listener?.onError(errorMessage) }

    /**
     * Used by the callback form of getSkuDetails.
     */
    interface SkuDetailsListener {
        fun onLoaded(skuDetailsList: List<SkuDetailsModel>)

        fun onLoadError()
    }

    /**
     * Events passed to the UI from billing setup, purchase and activation.
     */
    interface Listener {
        fun onPurchaseFailed(errorCode: Int, errorMessage: String?)

        fun onConsumeFailed()

        fun onUserNotLoggedIn()

        fun onActivationStarted()

        fun onActivationFinished(success: Boolean)

        fun onPurchaseSuccess(purchaseModel: PurchaseModel)

        fun onError(errorMessage: String)

        fun onBillingInitialized()
    }

    companion object {
        /**
         * Prepended by finalizeTag to every tag sent in the product query.
         */
        private const val PRODUCT_TAG_PREFIX = "mobile:android:"
    }
}
