/*
 * Base login screen that validates email and password input, then hands credential, Facebook and
 * Google sign-in to an injected presenter, while subclasses decide how field errors are shown.
 * onCreate attaches the presenter and starts billing, and onStart registers the Facebook callback.
 * onActivityResult sends the Google request code's result to the presenter and passes every other
 * code to the Facebook callback manager. navigateToMain initializes the user session, routes to
 * the main screen and then finishes this activity with a result.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import auth.AuthViewModel
import app.auth.presenter.LoginPresenter
import auth.LoginView
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import app.databinding.BaseAppBarFormBinding
import io.reactivex.disposables.Disposable
import app.ext.finishWithResult
import intents.ShareIntentProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageManager
import logging.Logger
import nh.OnboardingBaseView
import app.mvp.base.BaseMVPActivity
import app.navigation4.SuspendRouter
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import pl.lanvovio.dietandtraining.ui.authentication.resetpassword.ResetPasswordBaseActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingRepository
import io.reactivex.Single
import api.operations.ResourceIds
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import session.InitUserSessionUseCase
import widgets.EmailTextWatcher

abstract class AbstractLoginActivity : BaseMVPActivity(), LoginView, OnboardingBaseView {

    companion object {
        /**
         * The intent always targets LoginActivity, whichever subclass calls it.
         */
        fun createIntent(context: Context) = Intent(context, LoginActivity::class.java)
    }

    private val viewModel: AuthViewModel by viewModels()

    lateinit var binding: BaseAppBarFormBinding

    @Inject
    lateinit var presenter: LoginPresenter

    @Inject
    lateinit var onboardingNavigator: OnboardingRepository

    @Inject
    lateinit var initUserSessionUseCase: InitUserSessionUseCase

    @Inject
    lateinit var errorHandler: LanguageManager

    @Inject
    lateinit var emailValidator: EmailTextWatcher

    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    @Inject
    lateinit var clientAuthenticator: ShareIntentProvider

    @Inject
    lateinit var facebookLoginManager: LoginManager

    @Inject
    lateinit var callbackManager: CallbackManager

    private fun prepareView() {}

    abstract fun showEmailError(@StringRes errorMessageRes: Int)
    abstract fun showPasswordError(@StringRes errorMessageRes: Int)

    /**
     * Emptiness is checked before format, so an empty email shows only the required-field error;
     * the result is true only when neither check fails.
     */
    fun validateEmail(email: String): Boolean =
        when {
            email.isEmpty() -> {
                showEmailError(ResourceIds.fieldRequired)
                false
            }

            !EmailTextWatcher.isValidEmail(email) -> {
                showEmailError(ResourceIds.invalidEmail)
                false
            }

            else -> true
        }

    /**
     * Validates the text of the watcher passed in, which shadows the injected emailValidator
     * field.
     */
    fun isEmailValid(emailValidator: EmailTextWatcher) =
        emailValidator.text.let { validateEmail(it) }

    /**
     * For example, "" reports the required-field error, "abc" (length 3) reports too short, and
     * "abcd" passes.
     */
    private fun validatePassword(password: String): Boolean =
        when {
            password.isEmpty() -> {
                showPasswordError(ResourceIds.fieldRequired)
                false
            }

            password.length < 4 -> {
                showPasswordError(ResourceIds.passwordTooShort)
                false
            }

            else -> true
        }

    // Logs in only when both validations passed
    fun loginWithCredentials(email: String, password: String): Disposable =
        Single.just(listOf(validateEmail(email), validatePassword(password)))
            .map { it.contains(element = false) }
            .filter { it.not() }
            .subscribeBy(
                onError = {},
                onSuccess = { presenter.login(email, password) },
            )
            .addTo(presenter.compositeDisposable)

    // 4095: reset password request code
    open fun openResetPassword() =
        startActivityForResult(ResetPasswordBaseActivity.createIntent(this), 4095)

    /**
     * The outcome returns through onActivityResult, which forwards it to callbackManager and so to
     * the callback registered in onStart.
     */
    open fun startFacebookLogin() {
        facebookLoginManager.logInWithReadPermissions(this, listOf("public_profile", "email"))
    }

    // 9001: Google sign-in request code
    open fun startGoogleSignIn() {
        // When the provider returns no intent, nothing is launched and the generic error is shown.
        clientAuthenticator.createIntent()?.also {
            startActivityForResult(it, 9001)
        } ?: showError(ResourceIds.genericError)
    }

    fun onViewReady() {
        showNextStep()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before initBilling runs on it.
        attachPresenter(presenter)
        presenter.initBilling()
    }

    override fun onDestroy() {
        // The presenter is torn down before the base class finishes its own destruction.
        presenter.destroy()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        prepareView()

        // This runs on every onStart. A successful Facebook login sends the access token string to
        // the presenter to request a mobile token.
        clientAuthenticator.launch(this)
        facebookLoginManager.registerCallback(
            callbackManager,
            createLoginCallback {
                presenter.requestMobileToken(
                    it.accessToken.token,
                )
            },
        )
    }

    override fun logOutFacebook() {
        facebookLoginManager.logOut()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 9001 is handled here; any other code, including 4095 from reset password, goes to
        // Facebook's callbackManager.
        when (requestCode) {
            9001 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        try {
                            val credential = clientAuthenticator.extractText(data)
                            // A null credential is ignored silently, and any exception from
                            // extraction or the presenter is only logged, so the user sees no
                            // error.
                            if (credential != null) {
                                presenter.loginWithToken(credential)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.error(e.toString())
                        }
                    }

                    // A cancelled sign-in shows nothing.
                    Activity.RESULT_CANCELED -> {
                    }

                    else -> {
                        // Any other result code shows the generic error and logs the code.
                        showError(ResourceIds.genericError)
                        Logger.info("RC_SIGN_IN failed with code $resultCode")
                    }
                }
            }

            else -> {
                callbackManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun navigateToMain() {
        // The steps run in order inside lifecycleScope, so routing waits for session
        // initialization and the activity finishes last; destroying the activity cancels the
        // remaining steps.
        lifecycleScope.launch {
            initUserSessionUseCase()
            screenChangeUseCase.route(MainScreenMain())
            finishWithResult()
        }
    }

    override fun observeLogout() {
        // Each emitted status is only logged.
        clientAuthenticator
            .getSettings()
            .subscribe {
                Logger.info("Logged out finish with status: $it")
            }
    }

    open fun navigateToNextScreen() {
        // Finishes with a result without routing anywhere, unlike navigateToMain.
        finishWithResult()
    }
}
