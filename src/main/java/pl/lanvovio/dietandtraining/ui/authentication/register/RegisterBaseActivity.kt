/*
 * Provides the shared logic behind registration screens: validating the entered fields, starting a
 * sign-in intent or a Facebook login, and handing the results to the injected OnboardingViewModel.
 * A call to register runs every check and calls presenter.registerUser only if all of them pass.
 * The sign-in intent's result comes back through onActivityResult under request code 9001. Every
 * other result code is passed to callbackManager, which delivers it to the Facebook callback
 * registered in onStart. Billing is started in onCreate and released in onDestroy. Subclasses
 * supply the error display and the terms-accepted state.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.facebook.login.LoginManager
import app.databinding.LoginFormBinding
import intents.ShareIntentProvider
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import language.LanguageManager
import logging.Logger
import app.mvp.base.BaseMVPActivity
import app.navigation4.SuspendRouter
import app.onboarding2.OnboardingView
import app.onboarding2.OnboardingViewModel
import pl.lanvovio.dietandtraining.domain.navigation.MainScreenMain
import api.operations.ResourceIds
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType
import session.InitUserSessionUseCase
import widgets.EmailTextWatcher

abstract class RegisterBaseActivity : BaseMVPActivity(), OnboardingView {

    @Inject lateinit var presenter: OnboardingViewModel

    companion object {
        fun createIntent(context: Context): Intent {
            // This always targets RegisterActivity, whichever subclass calls it.
            return Intent(context, RegisterActivity::class.java)
        }
    }

    @Inject lateinit var clientAuthenticator: ShareIntentProvider

    @Inject lateinit var callbackManager: CallbackManager

    @Inject lateinit var facebookLoginManager: LoginManager

    @Inject lateinit var languageManager: LanguageManager

    @Inject lateinit var emailValidator: EmailTextWatcher

    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    @Inject lateinit var brandUseCase: GetBrandUseCase

    @Inject lateinit var initUserSessionUseCase: InitUserSessionUseCase

    /**
     * This is never assigned in this class, so reading it before a subclass sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginFormBinding

    abstract fun showEmailError(message: Int)

    abstract fun showNameError(message: Int)

    abstract fun showPasswordError(message: Int)

    protected fun Button.validateInputs(
        emailInput: EditText,
        passwordInput: EditText,
        nameInput: EditText,
        termsCheckbox: CheckBox) {
    }

    // Every check runs so that all errors are shown; registration goes on only when none failed
    fun register(email: String, password: String, name: String, consent: Boolean?) {
        Single.just(
            listOf(
                validateTerms(),
                validateEmail(emailValidator),
                validatePassword(password),
                validateName(name),
                isConsentGiven(consent)
            )
        )
            .map { it.contains(false) }
            .filter { !it }
            .subscribeBy(
                onError = {},
                onSuccess = {
                    presenter.registerUser(email, password, name, consent)
                }
            )
            .addTo(presenter.compositeDisposable)
    }

    /**
     * This reads the watcher's own text and validity, not an email argument. The empty check comes
     * first, so an empty field shows the required message rather than the invalid-email one.
     */
    fun validateEmail(validator: EmailTextWatcher): Boolean {
        return when {
            validator.text.isEmpty() -> {
                showEmailError(ResourceIds.fieldRequired)
                false
            }
            !validator.isValid -> {
                showEmailError(ResourceIds.invalidEmail)
                false
            }
            else -> true
        }
    }

    /**
     * By default any value, including null, counts as consent. Subclasses override this to enforce
     * it.
     */
    open fun isConsentGiven(consentGiven: Boolean?): Boolean {
        return true
    }

    fun validateName(name: String): Boolean {
        if (name.isEmpty()) {
            showNameError(ResourceIds.fieldRequired)
            return false
        }
        return true
    }

    fun validatePassword(password: String): Boolean {
        return when {
            password.isEmpty() -> {
                showPasswordError(ResourceIds.fieldRequired)
                false
            }
            // For example, "abc" (length 3) shows passwordTooShort, while "abcd" passes.
            password.length < 4 -> {
                showPasswordError(ResourceIds.passwordTooShort)
                false
            }
            else -> true
        }
    }

    open fun validateTerms(): Boolean {
        return if (!isTermsAccepted()) {
            // A terms failure goes through showStep rather than one of the abstract field-error
            // methods.
            showStep(ResourceIds.termsNotAccepted)
            false
        } else
            true
    }

    abstract fun isTermsAccepted(): Boolean

    open fun startSignInIntent() {
        val signInIntent = clientAuthenticator.createIntent()
        // When the provider returns no intent, nothing is launched and no result arrives.
        if (signInIntent != null) {
            startActivityForResult(signInIntent, 9001)
        }
    }

    override fun showWelcome() {
        finish()
    }

    override fun finishOnboarding() {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // first. finish runs only after the session is initialised and the route call returns.
        lifecycleScope.launch {
            initUserSessionUseCase()
            val destination = MainScreenMain()
            screenChangeUseCase.route(destination)
            finish()
        }
    }

    open fun onBackAction() {
        showNextStep()
    }

    open fun logInWithFacebook() {
        // The login result returns through onActivityResult to callbackManager, and then to the
        // callback registered in onStart.
        facebookLoginManager.logIn(this, listOf("public_profile", "email"))
    }

    override fun logOutFacebook() {
        facebookLoginManager.logOut()
    }

    override fun observeLogout() {
        clientAuthenticator.settings
            .subscribe {
                Logger.instance.info("Logged out finish with status: $it")
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 9001, the code used in startSignInIntent, is read as the sign-in result. Every
        // other code goes to the Facebook callback manager.
        if (requestCode == 9001) {
            try {
                val accessToken = clientAuthenticator.extractText(data)
                // A null token does nothing. For the SheStrong brand, success is reported without
                // the token being sent to loginWithToken.
                accessToken?.run {
                    if (brandUseCase() == ProgramType.SheStrong) {
                        presenter.onRegistrationSuccess(true)
                    } else {
                        presenter.loginWithToken(this)
                    }
                }
            } catch (e: Exception) {
                // Any failure while extracting or handling the token is only logged, and no error
                // is shown.
                Logger.instance.error(e.toString())
            }
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before initBilling is called on it.
        attachPresenter(presenter)
        presenter.initBilling()
    }

    override fun onDestroy() {
        // Billing is released before the base class tears down.
        presenter.releaseBilling()
        super.onDestroy()
    }

    @SuppressLint("CheckResult")
    override fun onStart() {
        super.onStart()
        presenter.showGender()
        clientAuthenticator.launch(this)
        // This registration runs on every onStart, so each time the activity returns to the
        // foreground the callback is registered again on the same callbackManager.
        facebookLoginManager.registerCallback(
            callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    presenter.loginWithTokenRequest(result.accessToken.token)
                }

                override fun onCancel() = Unit

                override fun onError(error: FacebookException) {
                    Logger.instance.error(error.toString())
                }
            })
    }
}
