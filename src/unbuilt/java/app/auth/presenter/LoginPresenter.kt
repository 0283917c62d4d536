package app.auth.presenter

import io.reactivex.android.schedulers.AndroidSchedulers

import account.AccountManager
import analytics.LoginEvent
import api.toObservable
import auth.AuthService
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
import requests.applyDefaults
import app.account.FetchUserUseCase

abstract class LoginPresenter(
    private val authenticationService: AuthService,
    private val accountManager: AccountManager,
    private val productService: BuyProductService,
    private val apolloClient: i2.b_2,
    private val billingDelegate: BillingDelegate,
    val compositeDisposable: l9.a_2,
    private val preferences: PreferenceStore,
    private val fetchUser: FetchUserUseCase,
    private val registerDeviceToken: RegisterDeviceUseCase
) : BillingDelegate.Listener, BasePresenter<LoginView>() {

    lateinit var purchaseRepository: PurchaseRepository

    fun requestMobileToken(token: String): l9.b_2 {
        return F9.a_2.a(
            F9.b_2.f(
                apolloClient
                    .b0(FacebookAuthMutation(token, j2.G_2.a.b(AuthorizationCode.mobile)))
                    .applyDefaults()
                    .toObservable()
                    .X(G9.a_2.c())
                    .M(AndroidSchedulers.mainThread())
                    .r {
                        (mView as? LoginView)?.showProgress()
                    },
                {
                    (mView as? LoginFormView)?.hideMobileForm()
                    (mView as? LoginView)?.hideProgress()
                    handleError(it)
                },
                {
                    (mView as? LoginFormView)?.hideMobileForm()
                    (mView as? LoginView)?.hideProgress()
                },
                { response ->
                    val token = (response.c as? FacebookAuthMutation.Data)
                        ?.auth
                        ?.loginViaFacebook
                    with(token) {
                        // An OAuth exception never persists a token; only code 401 also hides the
                        // form and shows the unauthorized state.
                        if (this?.onOauthException != null) {
                            if (onOauthException?.code == 401) {
                                (mView as? LoginFormView)?.hideMobileForm()
                                (mView as? LoginView)?.hideProgress()
                                (mView as? LoginView)?.showUnauthorized()
                            }
                        } else {
                            // A token is persisted only when no OAuth exception is present and the
                            // nested token is non-null; a null response does nothing here.
                            this?.onOauthToken?.token?.let(this@LoginPresenter::persistTokenAndLoad)
                        }
                    }
                }
            ),
            compositeDisposable
        )
    }

    override fun attachView(view: LoginView) {
        super.attachView(view)
        // Logs the default event each time a view is attached.
        logEventDefault(Weekday)
    }

    fun login(email: String, password: String): l9.b_2 {
        return F9.a_2.a(
            F9.b_2.f(
                authenticationService.login(email, password)
                    .r {
                        (mView as? LoginView)?.showProgress()
                    }
                    .r {
                        (mView as? LoginView)?.showAuthorizing()
                    }
                    .q {
                        // The token is stored first, ahead of the user fetch, device registration
                        // and purchase check that follow it in this chain.
                        accountManager.authToken = it.authToken
                    }
                    .u {
                        fetchUser.fetch()
                    }
                    .u {
                        registerDeviceToken(token = null)
                    }
                    .u {
                        billingDelegate.shouldConsumeSubscriptionPurchase()
                    },
                { throwable ->
                    (mView as? LoginView)?.hideProgress()

                    // Network and server errors get fixed messages; anything else goes to the
                    // shared handleError.
                    when {
                        errorCodeHelper.isNetworkError(throwable) -> {
                            (mView as? LoginView)?.showError(ResourceIds.noNet)
                        }
                        errorCodeHelper.isServerError(throwable) -> {
                            (mView as? LoginView)?.showError(ResourceIds.serviceError)
                        }
                        else -> {
                            handleError(throwable)
                        }
                    }
                },
                {
                    val session = (mView as? PageView)?.session
                    val user = accountManager.user
                    // Login success is only logged and the user id only sent when both the view
                    // session and the loaded user exist.
                    if (session != null && user != null) {
                        logEventDefault(LoginSuccess)
                        analyticManager.setUserId(user.id)
                        sendAnalyticEvent.send(LoginEvent)
                    }
                },
                { purchaseResult ->
                    when {
                        purchaseResult.exists() -> {
                            // The !! relies on exists() being true here, meaning a purchase is
                            // present; calling it outside this branch could throw.
                            handlePurchase(purchaseResult.purchase!!)
                        }
                        else -> {
                            finishPurchaseFlow()
                        }
                    }
                }
            ),
            compositeDisposable
        )
    }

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
        // Throws if the view is not a PageView or its session is null, so this must run only after
        // attachView with a view that has a session.
        billingDelegate.init(
            (mView as? PageView)?.session!!,
            this
        )
    }

    override fun onPurchaseFailed(errorCode: Int, errorMessage: String?) {
    }

    open fun destroy() {
        // Passes this presenter so the delegate can drop it as a listener.
        billingDelegate.destroy(this)
    }

    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        // A consumed purchase goes through the same handling as one found right after login.
        handlePurchase(purchaseModel)
    }

    override fun onConsumeFailed() {
    }

    override fun onError(errorMessage: String) {
        (mView as? PageView)?.showTitle(errorMessage)
    }

    private fun sendLoginRequest(mobileToken: String) {

        F9.a_2.a(
            F9.b_2.f(
                apolloClient.b0(GoogleAuthMutation(mobileToken))
                    .applyDefaults()
                    .toObservable()
                    .X(G9.a_2.c())
                    .M(AndroidSchedulers.mainThread())
                    .r { (mView as? LoginView)?.showProgress() },
                {
                    // The stack trace is printed before the view is reset and the error handled.
                    it.printStackTrace()
                    (mView as? LoginFormView)?.hideLoginForm()
                    (mView as? LoginView)?.hideProgress()
                    handleError(it)
                },
                {
                    (mView as? LoginFormView)?.hideLoginForm()
                    (mView as? LoginView)?.hideProgress()
                },
                { response ->
                    try {
                        (response.c as? GoogleAuthMutation.GoogleAuthData)
                            ?.extractAuthToken()
                            ?.let(this@LoginPresenter::persistTokenAndLoad)
                    } catch (e: ClientAuthException) {
                        (mView as? LoginFormView)?.hideLoginForm()
                        (mView as? LoginView)?.hideProgress()
                        (mView as? LoginView)?.showUnauthorized()
                    }
                }
            ),
            compositeDisposable
        )
    }

    protected open fun finishPurchaseFlow() {
        purchaseRepository.updateConsumedPurchases()
        (mView as? LoginView)?.hideProgress()
        // Runs after consumed purchases are updated and progress is hidden; it ends in navigation
        // to main.
        clearLocalState()
    }

    /**
     * Token logins go through the Google auth mutation.
     */
    fun loginWithToken(token: String) {
        sendLoginRequest(token)
    }

    /**
     * The token is wrapped in a stream so social logins run the same post-login steps and error
     * handling as email login.
     */
    private fun persistTokenAndLoad(token: String): l9.b_2 = F9.a_2.a(
        F9.b_2.f(
            i9.l_2.K(token)
                .r { (mView as? LoginView)?.showProgress() }
                .M(AndroidSchedulers.mainThread())
                .q {
                    // Stored before the fetch, registration and purchase steps below, matching the
                    // email login order.
                    accountManager.authToken = token
                }
                .u {
                    fetchUser.fetch()
                }
                .u {
                    registerDeviceToken(token = null)
                }
                .u {
                    billingDelegate.shouldConsumeSubscriptionPurchase()
                },
            { throwable ->
                (mView as? LoginView)?.hideProgress()

                // Same error mapping as the email login path.
                when {
                    errorCodeHelper.isNetworkError(throwable) -> {
                        (mView as? LoginView)?.showError(ResourceIds.noNet)
                    }
                    errorCodeHelper.isServerError(throwable) -> {
                        (mView as? LoginView)?.showError(ResourceIds.serviceError)
                    }
                    else -> {
                        handleError(throwable)
                    }
                }
            },
            {
                val session = (mView as? PageView)?.session
                val user = accountManager.user
                // Same guard as in login: analytics fire only with both a session and a user.
                if (session != null && user != null) {
                    logEventDefault(LoginSuccess)
                    analyticManager.setUserId(user.id)
                    sendAnalyticEvent.send(LoginEvent)
                }
            },
            { purchaseResult ->
                when {
                    purchaseResult.exists() -> {
                        // Same rule as in login: purchase is only dereferenced after exists()
                        // confirms it, otherwise the !! throws.
                        handlePurchase(purchaseResult.purchase!!)
                    }
                    else -> {
                        finishPurchaseFlow()
                    }
                }
            }
        ),
        compositeDisposable
    )

    private fun handlePurchase(purchaseModel: PurchaseModel) {
        F9.a_2.a(
            F9.b_2.f(
                productService.buyProduct(purchaseModel)
                    .q {
                        // Stored purchases are cleared before the user is fetched again.
                        billingDelegate.clearPurchases()
                    }
                    .u {
                        // The user is fetched again after the purchase is sent, with true passed
                        // to fetch.
                        fetchUser.fetch(true)
                    },
                {
                    // The purchase flow finishes on error too, so a failed purchase sync still
                    // clears state and leaves the login screen.
                    finishPurchaseFlow()
                },
                {},
                {
                    // Both outcomes end in finishPurchaseFlow, so navigation to main happens once
                    // either way.
                    finishPurchaseFlow()
                }
            ),
            compositeDisposable
        )
    }

    private fun clearLocalState() {
        // Resets these preference values before leaving for the main screen.
        preferences.putBoolean("pref_reminders_new_user_flag", false)
        preferences.remove("pref_last_notifications_state")
        (mView as? LoginView)?.navigateToMain()
    }
}
