/*
 * Drives the login screen. The submit button and the password field's Go action start a
 * credentials sign-in, two other buttons start the social sign-ins, and overrides such as
 * showEmailError, showError, showProgress and showUnauthorized display what comes back. Every
 * action clears earlier errors first. signInPending records whether the current attempt came from
 * the form; showProgress and hideProgress read it to choose between the submit button's inline
 * progress and the loading view. An email sent back by another screen is filled in and the
 * password is cleared.
 */
package pl.lanvovio.dietandtraining.ui.authentication.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import app.ext.gone
import app.ext.setOnImeAction
import app.ext.showSoftKeyboard
import app.ext.showText
import app.ext.toEditable
import pl.lanvovio.dietandtraining.R

@AndroidEntryPoint(AbstractLoginActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    // State
    private var signInPending: Boolean = false

    // Listeners
    // -------------------------------------------------------------------------------------------

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 4095 that carries a key_email extra changes
        // the form; any other result is ignored.
        if (requestCode == 4095 && resultCode == RESULT_OK) {
            data?.getStringExtra("key_email")?.let(::fillEmail)
        }
    }

    // Public API
    // -------------------------------------------------------------------------------------------

    override fun showMessageRes(@StringRes resId: Int) {
        showError(resId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bind the view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        // Bind listeners
        setupListeners()

        // The loading view starts stopped; showProgress only changes its visibility.
        binding.loadingView.stopAnimation()

        setupSystemBars()
        setLightStatusBars(true)
    }

    // Page view interface
    // -------------------------------------------------------------------------------------------

    override fun showEmailError(@StringRes errorResId: Int) {
        binding.emailLayout.error = getString(errorResId)
    }

    override fun showPasswordError(@StringRes errorResId: Int) {
        binding.passwordLayout.error = getString(errorResId)
    }

    override fun showError(@StringRes errorResId: Int) {
        binding.errorText.showText(errorResId)
    }

    override fun showUnauthorized() {
        // Continuing goes on through navigateToNextScreen; cancelling only dismisses the dialog
        // and leaves the user on the form.
        AlertDialog.Builder(this)
            .setTitle(R.string.login_confirm_title)
            .setMessage(R.string.login_confirm_message)
            .setNegativeButton(R.string.login_confirm_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.login_confirm_continue) { _, _ ->
                navigateToNextScreen()
            }
            .create()
            .show()
    }

    override fun showProgress() {
        // Form sign-ins show progress inside the submit button; everything else, such as the
        // social sign-ins, uses the separate loading view.
        if (signInPending) {
            showAuthorizing()
        } else {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        if (signInPending) {
            hideSignInProgress()
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    // Internal
    // -------------------------------------------------------------------------------------------

    fun clearErrors() {
        // Turns off the error state of both field layouts and hides the general error text.
        binding.emailLayout.isErrorEnabled = false
        binding.passwordLayout.isErrorEnabled = false
        binding.errorText.gone()
    }

    private fun fillEmail(email: String) {
        clearErrors()
        binding.emailInput.setText(email.toEditable())
        // The password is cleared and focused so that the user types the one that goes with the
        // new email.
        binding.passwordInput.setText("".toEditable())
        binding.passwordInput.requestFocus()
        showSoftKeyboard(binding.passwordInput)
    }

    private fun setupListeners() {
        binding.apply {
            appBar.setNavigationOnClickListener { finish() }

            titleText.setOnClickListener {
                openResetPassword()
            }

            submitButton.setOnClickListener {
                clearErrors()
                // The flag is set before the sign-in starts, so the progress callbacks it triggers
                // use the submit button.
                signInPending = true
                // Reading the property runs its getter, which starts loginWithCredentials with the
                // current field text.
                loginInput
            }

            facebookButton.setOnClickListener {
                clearErrors()
                signInPending = false
                startFacebookLogin()
            }

            googleButton.setOnClickListener {
                clearErrors()
                signInPending = false
                startGoogleSignIn()
            }

            // Form field validators & editor action listeners
            emailInput.addTextChangedListener(emailValidator)
            emailInput.setOnImeAction(EditorInfo.IME_ACTION_NEXT) {
                // Moves on only when emailValidator accepts the text; otherwise focus and errors
                // stay as they are.
                if (isEmailValid(emailValidator)) {
                    clearErrors()
                    showSoftKeyboard(passwordInput)
                }
            }

            passwordInput.setOnImeAction(EditorInfo.IME_ACTION_GO) {
                clearErrors()
                signInPending = true
                loginInput
            }
        }
    }

    // Operations
    // -------------------------------------------------------------------------------------------

    private
    /**
     * A getter with no backing field: every read sends the current email and password again, and
     * nothing is cached.
     */
    val loginInput get() = loginWithCredentials(
        binding.emailInput.text.toString(),
        binding.passwordInput.text.toString()
    )

    override fun showAuthorizing() {
        // The button is disabled while signing in so it cannot submit twice; hideSignInProgress
        // re-enables it and restores the sign-in label.
        binding.submitButton.isEnabled = false
        binding.submitButton.showProgress {
            buttonTextRes = R.string.login_signing_in
            progressColor = Color.WHITE
            gravity = DrawableButton.GRAVITY_TEXT_START
        }
    }

    fun hideSignInProgress() {
        binding.submitButton.isEnabled = true
        binding.submitButton.hideProgress(R.string.login_sign_in)
    }

}
