/*
 * Registers a user during onboarding, either by email or by a Google or Facebook token exchanged
 * through Apollo GraphQL mutations, and then finishes setup. Every path ends in the same chain:
 * store the auth token in the account manager, fetch the user, register the device, and ask the
 * billing delegate whether a subscription purchase should be consumed. If the result reports one,
 * it is sent to the product service before onboarding ends; otherwise setup finishes at once.
 * initBilling needs an attached view with a session, and every subscription is added to the shared
 * compositeDisposable.
 */
package registration

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import app.account.FetchUserUseCase
import analytics.event.CompleteRegistration
import app.data.UserApiClient
import device.RegisterDeviceUseCase
import app.mvp.base.BasePresenter
import app.mvp.base.PageView
import app.model2.AuthorizationCode
import payment.BuyProductService
import app.preferences2.PreferenceStore
import account.AccountManager
import api.operations.FacebookRegisterMutation
import api.operations.GoogleRegisterMutation
import api.R
import auth.extractAuthToken
import android.preference.PreferenceManager
import app.onboarding2.AuthMethod
import app.onboarding2.OnboardingView
import app.onboarding2.RegisterScreen
import app.onboarding2.RegistrationEvent
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.rx2.Rx2Apollo
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.net.HttpURLConnection
import org.json.JSONObject
import retrofit2.HttpException
import pl.lanvovio.dietandtraining.BaseApplication
import pl.lanvovio.dietandtraining.architecture.billing.BillingDelegate
import pl.lanvovio.dietandtraining.architecture.billing.PurchaseModel
import pl.lanvovio.dietandtraining.core.model.User
import pl.lanvovio.dietandtraining.core.model.wrapper.AuthTokenResponseWrapper
import pl.lanvovio.dietandtraining.data.exceptions.ClientAuthException
import pl.lanvovio.dietandtraining.data.exceptions.RegistrationException
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter as OnboardingDataService
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository

abstract class OnboardingPresenter(
    private val accountManager: AccountManager,
    private val userService: UserApiClient,
    private val productService: BuyProductService,
    private val apolloClient: ApolloClient,
    private val billingDelegate: BillingDelegate,
    protected val onboardingRepository: OnboardingRepository,
    private val onboardingDataService: OnboardingDataService,
    val compositeDisposable: CompositeDisposable,
    private val preferences: PreferenceStore,
    private val fetchUser: FetchUserUseCase,
    private val registerDeviceToken: RegisterDeviceUseCase,
) : BasePresenter<OnboardingView>(), BillingDelegate.Listener {

    /**
     * The cast throws if the repository returns null or an object that is not a Gender.
     */
    fun getGender(): Gender =
        onboardingRepository.findForm(Gender::class.java) as Gender

    /**
     * Only sends the CompleteRegistration event. No navigation happens here; onRegistrationSuccess
     * does that after buyProduct.
     */
    private fun navigateHome() {
        sendAnalyticEvent.send(CompleteRegistration)
    }

    /**
     * The mutation runs on the IO scheduler and results arrive on the main thread. A token found
     * in the response hands over to signInWithToken, which keeps the loading indicator shown.
     */
    private fun performTokenLogin(token: String) {
        val call = Rx2Apollo.single(apolloClient.mutation(GoogleRegisterMutation(token))).toObservable()
        val observable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }

        observable.subscribeBy(
            onError = { error ->
                view?.hideSubmitting()
                view?.hideLoading()
                handleError(error)
            },
            onComplete = { view?.hideSubmitting() },
            onNext = { result ->
                try {
                    // A ClientAuthException thrown while the token is read or sign-in starts is
                    // caught below, so the user is sent to email registration instead of failing.
                    val token = result?.data?.let { data ->
                        data.extractAuthToken()
                    }
                    // A null token ends the flow silently with no step shown; no sign-in follows,
                    // so loading is hidden here.
                    if (token != null) {
                        signInWithToken(token, AuthMethod.Google)
                    } else {
                        view?.hideLoading()
                    }
                } catch (e: ClientAuthException) {
                    // No sign-in follows from here, so loading is hidden before the email step is
                    // shown.
                    view?.hideLoading()
                    view?.showStep(R.string.onboarding_register_with_email)
                }
            },
        ).addTo(compositeDisposable)
    }

    /**
     * The Google subscription is kept only in compositeDisposable, and no Disposable is returned
     * to the caller.
     */
    fun loginWithToken(token: String) {
        performTokenLogin(token)
    }

    /**
     * This is the Facebook counterpart of performTokenLogin and sends the mobile authorization
     * code with the token. The Disposable is both returned and added to compositeDisposable.
     */
    fun loginWithTokenRequest(token: String): Disposable {
        val call = Rx2Apollo.single(
            apolloClient.mutation(FacebookRegisterMutation(token, Optional.present(AuthorizationCode.mobile)))
        ).toObservable()

        val observable = call
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { view?.showLoading() }

        return observable.subscribeBy(
            onError = { it ->
                view?.hideSubmitting()
                view?.hideLoading()
                handleError(it)
            },
            onComplete = { view?.hideSubmitting() },
            onNext = { result ->
                val facebook = result.data?.auth
                    ?.registerViaFacebook
                // Without a token no sign-in follows, so loading is hidden here.
                if (facebook?.onOauthToken?.token == null) view?.hideLoading()
                if (facebook != null) {
                    // The mutation result is either a token or an exception; a token field of null
                    // signs nothing in.
                    if (facebook.onOauthToken != null) {
                        facebook.onOauthToken.token?.let { token ->
                            signInWithToken(token, AuthMethod.Facebook)
                        }
                    } else if (facebook.onOauthException != null) {
                        // Bad request and unauthorized show the same message
                        when (facebook.onOauthException.code) {
                            // Codes other than 400 and 401 show no step.
                            HttpURLConnection.HTTP_BAD_REQUEST -> view?.showStep(R.string.onboarding_register_with_email)
                            HttpURLConnection.HTTP_UNAUTHORIZED -> view?.showStep(R.string.onboarding_register_with_email)
                            else -> {}
                        }
                    }
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The register-screen event is logged each time a view attaches, after the base class has
     * taken the view.
     */
    override fun attachView(view: PageView) {
        super.attachView(view)
        logEvent(RegisterScreen.INSTANCE)
    }

    /**
     * This presenter is passed to destroy as the listener to drop. The method is open for
     * subclasses.
     */
    open fun releaseBilling() {
        with(billingDelegate) {
            destroy(this@OnboardingPresenter)
        }
    }

    open fun initBilling() {
        // view?.session!! throws when no view is attached or its session is null, so this must run
        // after attachView. The registered flag is then reset to false; finishNewUserSetup sets it
        // to true.
        billingDelegate.init(view?.session!!, this@OnboardingPresenter)

        saveRegistrationState(
            context = BaseApplication.instance.applicationContext,
            registered = false
        )
    }

    fun showGender() {
        view?.setGender(getGender())
    }

    /**
     * Loading is hidden in both cases. With welcome true the view shows its welcome step; with the
     * default, setup is finished and onboarding closes.
     */
    open fun onRegistrationSuccess(welcome: Boolean = false) {
        view?.hideLoading()

        if (welcome) {
            view?.showWelcome()
        } else {
            finishNewUserSetup()
        }
    }

    /**
     * source is sent as the female field of the request. The chain runs in order: register, store
     * the token, fetch the user, register the device with null, then check for a purchase to
     * consume. A failure at any step skips the rest and lands in onError.
     */
    fun registerUser(
        email: String,
        password: String,
        name: String,
        source: Boolean?,
    ): Disposable {

        val call = userService
            .registerUser(
                email = email,
                plainPassword = password,
                name = name,
                female = source
            )
            .doOnSubscribe {
                // The event is logged on subscribe, before the request runs, so an attempt counts
                // even when it fails.
                logEvent(RegistrationEvent(AuthMethod.Email))
                view?.showLoading()
            }
            .doOnNext { response ->
                if (response.isSuccessful) {
                    // A successful response without a body stores a null token.
                    accountManager.setAuthToken(
                        (response.body() as AuthTokenResponseWrapper?)?.authToken
                    )
                } else {
                    // An email already registered (409) is the conflict that onError shows as such.
                    if (response.code() == HttpURLConnection.HTTP_CONFLICT) throw HttpException(response)
                    // Any other failing code puts the raw error body text, or an empty string,
                    // into the exception that onError parses below.
                    throw RegistrationException(
                        response.errorBody()?.string() ?: ""
                    )
                }
            }
            .flatMap { fetchUser.fetch() }
            .flatMap { registerDeviceToken(null) }
            .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }

        return call.subscribeBy(
            onError = { error ->
                view?.hideLoading()
                if (errorCodeHelper.isConflict(error)) {
                    view?.showStep(R.string.onboarding_user_exists)
                } else {
                    // An error with no message, or one that is not a JSON object with a "message"
                    // (a network error), shows the app's error for its kind.
                    val containsError = error.message?.contains("Cannot set null extensions.token") == true
                    if (containsError) {
                        view?.showStep(R.string.onboarding_error_login)
                    } else {
                        // For example, the text {"message":"Invalid email"} is shown as the title
                        // Invalid email. Plain text fails to parse, so runCatching gives null and
                        // the step for the error's kind is shown.
                        val message = runCatching { JSONObject(error.message ?: "").getString("message") }.getOrNull()
                        if (message != null) view?.showTitle(message) else view?.showStep(errorCodeHelper.getErrorMessageRes(error))
                    }
                }
            },
            onComplete = { onboardingDataService.clearRepository() },
            onNext = { result ->
                // The new account's token is there and the answers not yet cleared: they go to it now.
                onboardingDataService.submitOnboarding()
                if (result.exists()) {
                    // This relies on exists() being true only when purchase is set; otherwise the
                    // !! throws inside onNext.
                    buyProduct(purchase = result.purchase!!)
                } else {
                    onRegistrationSuccess()
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * Social logins share this path: it stores the given token and runs the same user, device and
     * billing chain as registerUser. Errors only hide loading, except the conflict and null-token
     * cases, which move the view with seekTo.
     */
    fun signInWithToken(token: String, method: AuthMethod): Disposable {
        val call = Observable.just(token)
            .doOnSubscribe {
                // Logging uses the method passed in, so Google and Facebook sign-ins are counted
                // apart.
                logEvent(RegistrationEvent(method))
                view?.showLoading()
            }
            .doOnNext { accountManager.setAuthToken(token) }
            .flatMap { fetchUser.fetch() }
            .flatMap { registerDeviceToken(null) }
            .flatMap { billingDelegate.shouldConsumeSubscriptionPurchase() }

        return call.subscribeBy(
            onError = { error ->
                view?.hideLoading()

                if (errorCodeHelper.isConflict(error)) {
                    view?.seekTo(R.string.onboarding_user_exists)
                }
                val containsError = error.message?.contains("Cannot set null extensions.token") == true
                if (containsError) {
                    view?.seekTo(R.string.onboarding_error_login)
                }
            },
            onComplete = { onboardingDataService.clearRepository() },
            onNext = { result ->
                // The new account's token is there and the answers not yet cleared: they go to it now.
                onboardingDataService.submitOnboarding()
                if (result.exists()) {
                    buyProduct(purchase = result.purchase!!)
                } else {
                    onRegistrationSuccess()
                }
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The purchase goes to the product service. Each emission logs completion, sets the analytics
     * user id and clears stored purchases, then the user is fetched again with true. Registration
     * counts as successful whether this chain succeeds or fails.
     */
    private fun buyProduct(purchase: PurchaseModel) {
        val onCompleted = productService.buyProduct(purchase)
            .doOnNext {
                navigateHome()
                // accountManager.user!! throws if no user is set. That sends the chain to onError,
                // which still ends in onRegistrationSuccess.
                val user = accountManager.user!!
                analyticManager.setUserId(user.id)
                billingDelegate.clearPurchases()
            }
            .flatMap { fetchUser.fetch(true) }
            // the user arrives on Apollo's thread; what follows goes on to the view
            .observeOn(AndroidSchedulers.mainThread())

        onCompleted.subscribeBy(
            onError = { onRegistrationSuccess() },
            onNext = { user: User ->
                onRegistrationSuccess()
            }
        ).addTo(compositeDisposable)
    }

    /**
     * The flag goes to the default shared preferences, not to the PreferenceStore, and apply
     * writes it asynchronously.
     */
    private fun saveRegistrationState(context: Context, registered: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putBoolean("pref-user-registered", registered)
            .apply()
    }

    /**
     * A new user is marked for reminders, the registered flag is set, and the saved notification
     * state is dropped. Only then is the view told to finish onboarding.
     */
    private fun finishNewUserSetup() {
        preferences.putBoolean("pref_reminders_new_user_flag", true)

        saveRegistrationState(
            context = BaseApplication.instance.applicationContext,
            registered = true
        )

        preferences.remove("pref_last_notifications_state")

        view?.finishOnboarding()

    }

    /**
     * Of the billing callbacks, only consume success and onError do anything here.
     */
    override fun onInAppPurchasesFetched() {
    }

    override fun onSubscriptionsPurchasesFetched() {
    }

    override fun onConsumeFailed() {
    }

    /**
     * A purchase consumed later takes the same buyProduct path as one found during registration.
     */
    override fun onConsumeSuccess(purchaseModel: PurchaseModel) {
        buyProduct(purchaseModel)
    }

    override fun onPurchaseFailed(responseCode: Int, message: String?) {
    }

    override fun onPurchaseSuccess(purchaseModel: PurchaseModel) {
    }

    /**
     * The billing error text is shown as the view's title.
     */
    override fun onError(errorMessage: String) {
        view?.showTitle(errorMessage)
    }

}
