/*
 * Holds the shared state of the reset screen (the injected presenter, the email watcher and the
 * binding) and runs the send flow. sendResetRequest clears errors, validates the email, and only
 * then shows progress and calls the presenter. Subclasses supply how errors and progress are
 * displayed.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import api.operations.R_anim
import api.operations.ResourceIds
import app.databinding.ProfileEditBinding
import app.ext.finishWithResultIntent
import app.mvp.base.BaseMVPActivity
import javax.inject.Inject
import widgets.EmailTextWatcher

abstract class ResetPasswordBaseActivity : BaseMVPActivity(),
    ResetPasswordPresenter.ResetPasswordView {

    @Inject
    lateinit var presenter: ResetPasswordPresenter

    @Inject
    lateinit var emailValidator: EmailTextWatcher

    lateinit var binding: ProfileEditBinding

    private fun validateEmail(validator: EmailTextWatcher): Boolean {
        var isValid = false
        // Emptiness is checked first, so a blank field gets the required message instead of the
        // invalid-email one.
        if (validator.text.isEmpty()) {
            showEmailError(ResourceIds.fieldRequired)
        } else if (!validator.isValid) {
            showEmailError(ResourceIds.invalidEmail)
        } else {
            isValid = true
        }
        return isValid
    }

    fun setResultAndFinish() {
        val intent = Intent()
        // The caller reads the entered email back from the key_email extra.
        intent.putExtra("key_email", emailValidator.text)
        finishWithResultIntent(intent)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R_anim.exitSlideIn,
            R_anim.exitSlideOut,
        )
    }

    open fun showLoading() {
        showNextStep()
    }

    open fun sendResetRequest() {
        clearErrors()
        if (validateEmail(emailValidator)) {
            showLoading()
            showSendProgress()
            presenter.requestPasswordReset(emailValidator.text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enter transition is set here and the exit pair in finish.
        overridePendingTransition(
            R_anim.enterSlideIn,
            R_anim.enterSlideOut,
        )
        attachPresenter(presenter)
    }

    abstract fun clearErrors()
    abstract fun showEmailError(errorId: Int)
    abstract fun showSendProgress()

    companion object {
        // Points at the concrete ResetPasswordActivity, so callers can start the screen without
        // naming the subclass.
        fun createIntent(context: Context): Intent {
            return Intent(context, ResetPasswordActivity::class.java)
        }
    }
}
