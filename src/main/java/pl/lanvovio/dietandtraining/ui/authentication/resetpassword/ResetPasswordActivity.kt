/*
 * Builds the password-reset screen on top of ResetPasswordBaseActivity, which holds the injected
 * presenter, the email watcher and the binding; this class supplies the view callbacks. Input from
 * the email field's Go action or from the send button goes to sendResetRequest in the base class.
 * The presenter answers on the main thread through showSendProgress, showError, hideProgress or
 * showSuccessMessage. The binding must be set in onCreate before any listener or callback touches
 * it.
 */
package pl.lanvovio.dietandtraining.ui.authentication.resetpassword

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import api.operations.AttrIds
import api.operations.LayoutIds
import api.operations.R_anim
import api.operations.ResourceIds
import app.ext.createSpannable
import app.ext.hide
import app.ext.setOnImeAction
import app.ext.show
import app.ext.showSoftKeyboard
import app.ext.showText
import app.theme.resolveColor
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

@AndroidEntryPoint(ResetPasswordBaseActivity::class)
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    /**
     * Clears the view first so that repeated successes do not stack text, then appends the reset
     * message and the email in bold, both in the theme's default text color.
     */
    private fun showMessageWithEmail(messageView: TextView, email: String) {
        messageView.text = ""
        arrayOf(
            createSpannable(
                getString(ResourceIds.resetMessage),
                messageView.context.resolveColor(AttrIds.defaultTextColor),
            ),
            createSpannable(
                email,
                messageView.context.resolveColor(AttrIds.defaultTextColor),
                isBold = true,
            ),
        ).forEach { messageView.append(it) }
    }


    private fun setupListeners() {
        binding.apply {
            appBar.setNavigationOnClickListener(::onBackClicked)
            edtEmail.addTextChangedListener(emailValidator)
            // The keyboard Go action sends directly, so unlike the button it leaves an earlier
            // success message visible.
            edtEmail.setOnImeAction(EditorInfo.IME_ACTION_GO, ::sendResetRequest)
            btnSend.setOnClickListener(::onSendClicked)
        }
    }

    private fun onBackClicked(view: View?) {
        finish()
    }

    private fun onSendClicked(view: View?) {

        // Hides the success message from an earlier request before sending again.
        binding.tvMessage.hide()
        sendResetRequest()
    }

    private fun onConfirmClicked(view: View?) {
        setResultAndFinish()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            R_anim.exitSlideIn,
            R_anim.exitSlideOut,
        )
    }

    override fun showError(resId: Int) {
        binding.tvError.showText(resId)
        resetSendButton()
    }

    override fun clearErrors() {
        binding.inputLayout.isErrorEnabled = false
        binding.tvError.hide()
    }

    /**
     * Re-enables the button that showSendProgress disabled and restores its label, so the user can
     * retry.
     */
    override fun resetSendButton() {
        binding.btnSend.isEnabled = true
        binding.btnSend.hideProgress(ResourceIds.sendButtonLabel)
    }

    override fun showEmailError(errorId: Int) {
        binding.inputLayout.error = getString(errorId)
    }

    override fun showSendProgress() {
        // Disabling the button stops a second tap from starting another request while one is
        // pending.
        binding.btnSend.isEnabled = false
        binding.btnSend.showProgress {
            buttonTextRes = ResourceIds.sendingLabel
            progressColor = Color.WHITE
            gravity = DrawableButton.GRAVITY_TEXT_START
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setupListeners, which reads the lateinit binding.
        binding = DataBindingUtil.setContentView(this, LayoutIds.form)
        setupListeners()

        showSoftKeyboard(binding.edtEmail)


        enableFullscreen()
        setLightStatusBars(true)
    }

    override fun hideProgress() {
        resetSendButton()
    }

    override fun showSuccessMessage() {
        // After a success, a tap on the app bar returns the email to the caller through
        // setResultAndFinish.
        binding.appBar.setOnClickListener(::onConfirmClicked)
        showMessageWithEmail(binding.tvMessage, emailValidator.text)
        binding.tvMessage.show()
    }
}
