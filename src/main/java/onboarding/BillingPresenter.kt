/*
 * Base presenter that drives the screen from subscription purchase state and routes its continue,
 * cancel and back actions. startBilling stores app version preferences, optionally resyncs the
 * GraphQL endpoint and enqueues a pricing prefetch, then collects the debounced subscription
 * purchase flow in mainScope. A non-empty purchase list triggers an Rx check whose result sets
 * hasPurchase and updates the view. onContinue combines hasPurchase with the
 * "pref-user-registered" preference to choose the next screen. init registers with the billing
 * delegate and schedules the subclass's onDeferredInit one second later; release unregisters.
 */
package onboarding

import android.os.Handler
import android.os.Looper
import account.AccountManager
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.deeplink.NavigationType
import app.di.GraphqlClientModule
import com.apollographql.apollo3.ApolloClient
import app.core.RouteStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import language.LanguageManager
import app.mvp.base.BasePresenter
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PricingPrefetchWorker
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.ui.extra.ExtraParams
import pl.lanvovio.dietandtraining.ui.pricing.PricingForwardingRequest
import app.preferences2.PreferenceStore
import app.prefs.PrefsProvider
import app.util.AppVersion

internal abstract class BillingPresenter(
    private val accountManager: AccountManager,
    private val billingDelegate: BillingDelegate,
    private val languageManager: LanguageManager,
    private val prefs: PreferenceStore,
    private val apolloClient: ApolloClient,
    private val hostManager: RouteStore
) : BasePresenter<PricingFragmentView>(), BillingDelegate.Listener {

    /**
     * Injected before startBilling, because the purchase flow is launched in this scope.
     */
    @Inject
    lateinit var mainScope: CoroutineScope

    var restoreInProgress = false
    var registrationPending = false

    /**
     * Does nothing when no view or session is attached; the unique name with REPLACE means a
     * repeated call cancels any still-pending prefetch, so only the latest one runs.
     */
    private fun prefetchPricing() {
        view?.session?.applicationContext?.let { context ->
            val prefetchRequest: OneTimeWorkRequest = OneTimeWorkRequest
                .Builder(PricingPrefetchWorker::class.java)
                .build()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("pricing_prefetch_worker", ExistingWorkPolicy.REPLACE, prefetchRequest)
        }
    }

    /**
     * Checks only whether the key exists, unlike isUserRegistered, which reads its value; a key
     * stored as false passes here but not there.
     */
    private fun hasRegisteredPref(): Boolean {
        view?.session?.let {
            return PrefsProvider.open(it).contains("pref-user-registered")
        }
        return false
    }

    /**
     * Set only from the onNext result of the consume check; an empty purchase list leaves it
     * unchanged.
     */
    private var hasPurchase = false

    private fun syncAccount() {
        with(GraphqlClientModule) { apolloClient.setGraphqlEndpoint(hostManager) }
    }

    /**
     * Loading state is shown first and stays until the first debounced emission is handled.
     */
    open fun startBilling(languageJustChanged: Boolean) {
        showLoading()
        prefs.putString("pref_app_version_name", AppVersion.INSTANCE.versionName)
        prefs.putLong("pref_app_version_code_v2", AppVersion.INSTANCE.versionCode)
        prefs.remove("pref_onboarding_special_offer_id")
        (if (languageJustChanged) {
            syncAccount()
            prefetchPricing()
            billingDelegate::subscriptionPurchases
        } else {
            billingDelegate::subscriptionPurchases
        })()
            .debounce(500)
            .onEach {
                if (it.isNotEmpty()) {
                    // The subscription is held by the presenter's disposables; the check runs on
                    // the io scheduler, results arrive on the main thread, and loading is shown
                    // again on subscribe.
                    addDisposable(
                        billingDelegate.shouldConsumeSubscriptionPurchase()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { showLoading() }
                            .subscribeBy(
                                onError = { view?.run { setLoading(false); setRefreshing(true) } },
                                onComplete = { view?.run { setLoading(false); setRefreshing(true) } },
                                onNext = { result ->
                                    view?.run { setLoading(false) }
                                    hasPurchase = result.exists()
                                    onPurchaseStateChanged(result.exists())
                                    view?.run { setButtonEnabled(result.exists()) }
                                }
                            )
                    )
                } else {
                    // An empty list skips the Rx check and reports not purchased to the subclass
                    // hook.
                    view?.run { setLoading(false); setRefreshing(true) }
                    onPurchaseStateChanged(false)
                }
            }.launchIn(mainScope)
    }

    /**
     * Hook for subclasses, called on the main thread after each purchase check; empty by default.
     */
    protected open fun onPurchaseStateChanged(purchased: Boolean) {

    }

    private fun showLoading() {
        view?.run { setLoading(true); setRefreshing(false); setButtonEnabled(false) }
    }

    /**
     * PRICING wraps the params, which may be null, in a deep-link forwarding request and asks the
     * view to open pricing; a null type does nothing.
     */
    fun handleDynamicAction(navigationType: NavigationType?, params: ExtraParams?) {
        when (navigationType) {
            NavigationType.PRICING -> {
                val forwardingRequest: PricingForwardingRequest =
                    PricingForwardingRequest.DeepLinkPricingForwardingRequest(params)
                view?.showPricing(forwardingRequest)
            }

            null -> {
            }
        }
    }

    protected abstract fun onDeferredInit()

    fun openMain() {
        logEvent(LoginEvent())
        view?.hideContent()
    }

    open fun closeScreen() {
        view?.session?.finish()
    }

    /**
     * Shows registration only when hasPurchase is true, the key exists and its value is false; for
     * example, a purchase with the key stored as true goes to showError.
     */
    open fun onContinue() {
        logEvent(StartEvent())
        if (!hasPurchase || !hasRegisteredPref()) {
            view?.showError()
        } else if (isUserRegistered()) {
            view?.showError()
        } else {
            view?.showContent2()
        }
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {

    }

    override fun onPurchaseFailed(code: Int, message: String?) {

    }

    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {

    }

    override fun onConsumeFailed() {

    }

    override fun onSubscriptionsPurchasesFetched() {

    }

    override fun onInAppPurchasesFetched() {

    }

    override fun onError(errorMessage: String) {
        view?.showTitle(errorMessage)
    }

    open fun release() {
        billingDelegate.destroy(this)
    }

    /**
     * Throws if no view or session is attached; onDeferredInit runs about 1000 ms later on the
     * main looper.
     */
    open fun init() {
        billingDelegate.init(view?.session!!, this)
        Handler(Looper.getMainLooper()).postDelayed(this::onDeferredInit, 1000)
    }

    /**
     * Returns false when no view or session is attached or when the key is absent.
     */
    fun isUserRegistered() =
        view?.session?.let { PrefsProvider.open(it).getBoolean("pref-user-registered", false) }
            ?: false
}
