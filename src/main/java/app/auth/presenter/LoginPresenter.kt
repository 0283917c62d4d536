/*
 * Drives sign-in for a login screen through three entry points: email and password, a token sent
 * to a Facebook mutation, and a token sent to a Google mutation. Each ends in the same chain,
 * which stores the auth token, fetches the user, registers the device and asks billing whether a
 * subscription purchase must be consumed. A purchase found there is bought through the product
 * service and the user is refetched. Without one, the flow finishes at once: consumed purchases
 * are updated, two preference keys are reset and the view navigates to the main screen. Every
 * subscription is added to compositeDisposable, and the view is cast per call, so calls on a view
 * of another type are skipped.
 */
package app.auth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers

import account.AccountManager
import analytics.event.Login
import auth.AuthService
import auth.LoginView
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import auth.extractAuthToken
import device.RegisterDeviceUseCase
import forms.LoginFormView
import api.operations.FacebookAuthMutation
import api.operations.GoogleAuthMutation
import api.operations.ResourceIds
import app.model2.AuthorizationCode
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import payment.BuyProductService
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.architecture.billing.purchase.PurchaseRepository
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException
import app.preferences2.PreferenceStore
import app.account.FetchUserUseCase
import javax.inject.Inject

/**
 * Registers itself as the billing listener in initBilling and unregisters in destroy, so the
 * billing callbacks below arrive only between those two calls.
 */
abstract class LoginPresenter(
    private val authenticationService: AuthService,
    private val accountManager: AccountManager,
    private val productService: BuyProductService,
    private val apolloClient: ApolloClient,
    private val billingDelegate: BillingDelegate,
    val compositeDisposable: CompositeDisposable,
    private val preferences: PreferenceStore,
    private val fetchUser: FetchUserUseCase,
    private val registerDeviceToken: RegisterDeviceUseCase
) : BillingDelegate.Listener, BasePresenter<LoginView>() {

    /**
     * Field-injected, so it must be set before finishPurchaseFlow runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    /**
     * The request runs on the io scheduler, and its callbacks run on the main thread; the returned
     * Disposable is also held by compositeDisposable.
     */
    fun requestMobileToken(token: String): Disposable {
        return Rx2Apollo.single(apolloClient
                    .mutation(FacebookAuthMutation(token, Optional.present(AuthorizationCode.mobile))))
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        (view as? LoginView)?.showProgress()
                    }
            .subscribeBy(
                {
                    (view as? LoginFormView)?.hideMobileForm()
                    (view as? LoginView)?.hideProgress()
                    // The error path hides the form and progress first, then passes the throwable
                    // to the base class.
                    handleError(it)
                },
                {
                    (view as? LoginFormView)?.hideMobileForm()
                    (view as? LoginView)?.hideProgress()
                },
                { response ->
                    val token = (response.data as? FacebookAuthMutation.Data)
                        ?.auth
                        ?.loginViaFacebook
                    // Inside with, this is the nullable loginViaFacebook result, so a null at any
                    // level of the chain skips both branches.
                    with(token) {
                        if (this?.onOauthException != null) {
                            // Only code 401 shows the unauthorized state; other codes show no
                            // message, and the completion callback then hides the form and
                            // progress.
                            if (onOauthException?.code == 401) {
                                (view as? LoginFormView)?.hideMobileForm()
                                (view as? LoginView)?.hideProgress()
                                (view as? LoginView)?.showUnauthorized()
                            }
                        } else {
                            // A present token is handed to persistTokenAndLoad, which starts a
                            // separate subscription.
                            this?.onOauthToken?.token?.let(this@LoginPresenter::persistTokenAndLoad)
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    override fun attachView(view: PageView) {
        super.attachView(view)
        // Logs the screen event on every attach, after the base class attach.
        logEvent(LoginScreen)
    }

    fun login(email: String, password: String): Disposable {
        // No schedulers are set here, so threading follows authenticationService.login and the
        // inner streams; the two doOnSubscribe calls run in order, progress first, then the
        // authorizing state.
        return authenticationService.login(email, password)
                    .doOnSubscribe {
                        (view as? LoginView)?.showProgress()
                    }
                    .doOnSubscribe {
                        (view as? LoginView)?.showAuthorizing()
                    }
                    .doOnNext {
                        // The token is stored before the next steps run, because each flatMap
                        // subscribes only when the previous stream emits.
                        accountManager.setAuthToken(it.authToken)
                    }
                    .flatMap {
                        // Each flatMap ignores its input and only sequences the next call.
                        fetchUser.fetch()
                    }
                    .flatMap {
                        registerDeviceToken(null)
                    }
                    .flatMap {
                        // Its emissions are the purchaseResult values handled by the onNext
                        // callback below.
                        billingDelegate.shouldConsumeSubscriptionPurchase()
                    }
            .subscribeBy(
                { throwable ->
                    (view as? LoginView)?.hideProgress()

                    when {
                        // Connection and server errors map to fixed resource messages; any other
                        // error goes to the base class handleError.
                        errorCodeHelper.isConnectionError(throwable) -> {
                            (view as? LoginView)?.showError(ResourceIds.noNet)
                        }
                        errorCodeHelper.isServerError(throwable) -> {
                            (view as? LoginView)?.showError(ResourceIds.serviceError)
                        }
                        else -> {
                            handleError(throwable)
                        }
                    }
                },
                {
                    // Success analytics are sent only at completion, and only when a view session
                    // and a stored user both exist; for example, a view that is not a PageView
                    // skips them without notice.
                    val session = (view as? PageView)?.session
                    val user = accountManager.user
                    if (session != null && user != null) {
                        logEvent(LoginSuccess)
                        analyticManager.setUserId(user.id)
                        sendAnalyticEvent.send(Login)
                    }
                },
                { purchaseResult ->
                    when {
                        purchaseResult.exists() -> {
                            // The !! depends on exists() returning true only when purchase is
                            // non-null.
                            handlePurchase(purchaseResult.purchase!!)
                        }
                        else -> {
                            finishPurchaseFlow()
                        }
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * These billing callbacks are empty; of the callbacks here, only consume success and onError
     * act.
     */
    override fun onInAppPurchasesFetched() {
        // do nothing
    }

    override fun onSubscriptionsPurchasesFetched() {
        // do nothing
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
        // do nothing
    }

    open fun initBilling() {
        billingDelegate.init(
            (view as? PageView)?.session!!,
            this
        )
    }

    override fun onPurchaseFailed(errorCode: Int, errorMessage: String?) {
    }

    open fun destroy() {
        // Unregisters this presenter from billing.
        billingDelegate.destroy(this)
    }

    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        // A consumed purchase takes the same buy-and-refetch path as one found during login.
        handlePurchase(purchaseModel)
    }

    override fun onConsumeFailed() {
    }

    override fun onError(errorMessage: String) {
        (view as? PageView)?.showTitle(errorMessage)
    }

    /**
     * Same shape as requestMobileToken, but token extraction is done by extractAuthToken, and a
     * ClientAuthException thrown there is turned into the unauthorized state.
     */
    private fun sendLoginRequest(mobileToken: String) {

                Rx2Apollo.single(apolloClient.mutation(GoogleAuthMutation(mobileToken)))
                    .toObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { (view as? LoginView)?.showProgress() }
            .subscribeBy(
                {
                    // Prints the stack trace, then runs the same error handling as the Facebook
                    // path.
                    it.printStackTrace()
                    (view as? LoginFormView)?.hideLoginForm()
                    (view as? LoginView)?.hideProgress()
                    handleError(it)
                },
                {
                    (view as? LoginFormView)?.hideLoginForm()
                    (view as? LoginView)?.hideProgress()
                },
                { response ->
                    try {
                        (response.data as? GoogleAuthMutation.Data)
                            ?.extractAuthToken()
                            ?.let(this@LoginPresenter::persistTokenAndLoad)
                    } catch (e: ClientAuthException) {
                        (view as? LoginFormView)?.hideLoginForm()
                        (view as? LoginView)?.hideProgress()
                        (view as? LoginView)?.showUnauthorized()
                    }
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Common end of the purchase check; open so subclasses can change it.
     */
    protected open fun finishPurchaseFlow() {
        purchaseRepository.updateConsumedPurchases()
        (view as? LoginView)?.hideProgress()
        // Navigation to the main screen happens inside clearLocalState, after the preferences are
        // written.
        clearLocalState()
    }

    fun loginWithToken(token: String) {
        // Public entry point for the Google token path.
        sendLoginRequest(token)
    }

    /**
     * Starts from a given token instead of a network login; because of observeOn, the token write
     * and the subscription to fetchUser happen on the main thread.
     */
    private fun persistTokenAndLoad(token: String): Disposable =
            Observable.just(token)
                .doOnSubscribe { (view as? LoginView)?.showProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // The token is stored before fetchUser subscribes, for the same flatMap
                    // ordering reason as in login.
                    accountManager.setAuthToken(token)
                }
                .flatMap {
                    fetchUser.fetch()
                }
                .flatMap {
                    registerDeviceToken(null)
                }
                .flatMap {
                    billingDelegate.shouldConsumeSubscriptionPurchase()
                }
        .subscribeBy(
            { throwable ->
                (view as? LoginView)?.hideProgress()

                when {
                    // Error mapping and success analytics repeat the login method exactly, so a
                    // change to one should be mirrored in the other.
                    errorCodeHelper.isConnectionError(throwable) -> {
                        (view as? LoginView)?.showError(ResourceIds.noNet)
                    }
                    errorCodeHelper.isServerError(throwable) -> {
                        (view as? LoginView)?.showError(ResourceIds.serviceError)
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            },
            {
                val session = (view as? PageView)?.session
                val user = accountManager.user
                if (session != null && user != null) {
                    logEvent(LoginSuccess)
                    analyticManager.setUserId(user.id)
                    sendAnalyticEvent.send(Login)
                }
            },
            { purchaseResult ->
                when {
                    purchaseResult.exists() -> {
                        // Same exists() and !! pairing as in login.
                        handlePurchase(purchaseResult.purchase!!)
                    }
                    else -> {
                        finishPurchaseFlow()
                    }
                }
            }
        ).addTo(compositeDisposable)

    private fun handlePurchase(purchaseModel: PurchaseModel) {
                // The subscribeBy order is onError, onComplete, onNext: the flow finishes on an
                // error or on each item from the refetch, and completion alone does nothing.
                productService.buyProduct(purchaseModel)
                    .doOnNext {
                        // Billing's held purchases are cleared as soon as the buy emits, before
                        // the refetch starts.
                        billingDelegate.clearPurchases()
                    }
                    .flatMap {
                        fetchUser.fetch(true)
                    }
            .subscribeBy(
                {
                    finishPurchaseFlow()
                },
                {},
                {
                    finishPurchaseFlow()
                }
            ).addTo(compositeDisposable)
    }

    /**
     * Resets the new-user reminder flag and removes the stored notifications state before
     * navigating, so both are written before the main screen opens.
     */
    private fun clearLocalState() {
        preferences.putBoolean("pref_reminders_new_user_flag", false)
        preferences.remove("pref_last_notifications_state")
        (view as? LoginView)?.navigateToMain()
    }
}
