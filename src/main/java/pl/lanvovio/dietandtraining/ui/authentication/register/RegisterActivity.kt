/*
 * Runs a registration screen. It inflates a data-bound layout, fills a gender dropdown and wires
 * listeners that pass the three text inputs and a female flag to register. The inProgress flag is
 * set to true on the form paths and to false on the Google and Facebook paths. It decides whether
 * showSubmitting and hideSubmitting use the submit button's progress state or the full-screen
 * loadingView. Field errors go to their own layouts, while status text shares label2Text, and most
 * user actions call clearErrors first so old messages do not stay on screen.
 */
package pl.lanvovio.dietandtraining.ui.authentication.register

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.TextView
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import api.operations.AttrIds
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.databinding.LoginFormBinding
import app.ext.finishWithResult
import app.ext.hide
import app.ext.onImeAction
import app.ext.setBoxRadius
import app.ext.setErrorText
import app.ext.toStyledSpan
import app.theme.resolveColor
import com.github.razir.progressbutton.DrawableButton
import com.github.razir.progressbutton.attachTextChangeAnimator
import com.github.razir.progressbutton.bindProgressButton
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress
import pl.lanvovio.dietandtraining.ui.onboarding.Gender
import pl.lanvovio.dietandtraining.ui.webview.WebViewActivity
import pl.lanvovio.dietandtraining.ui.webview.WebViewPage

@AndroidEntryPoint(RegisterBaseActivity::class)
class RegisterActivity : Hilt_RegisterActivity() {
    /**
     * The order here is the order of the adapter's labels, so a dropdown position maps straight
     * back through genders[position]; for example, position 2 gives FEMALE.
     */
    private val genders = arrayOf(Gender.GenderType.NOTHING, Gender.GenderType.MALE, Gender.GenderType.FEMALE)
    /**
     * True means the submit button shows the progress, and false means loadingView covers the
     * screen.
     */
    private var inProgress: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before initViews, because every listener set there reads it.
        val view = DataBindingUtil.setContentView<LoginFormBinding>(this, LayoutIds.activity_register)
        binding = view
        initViews()

        val adapter = ArrayAdapter(
            this,
            LayoutIds.item_autocomplete_outlined,
            genders.map { getGenderLabel(it) }
        )
        // The dropdown rows use the same outlined item layout as the field itself.
        adapter.setDropDownViewResource(LayoutIds.item_autocomplete_outlined)
        (binding.passwordLayout.editText as? AutoCompleteTextView)?.setAdapter(adapter)
        binding.loadingView.setupComponents()
        setStatusBarTransparent()
        setLightStatusBars(true)
        presenter.showGender()
        binding.submitButton.validateInputs(
            binding.emailInput,
            binding.confirmInput,
            binding.passwordInput,
            binding.rememberCheckBox
        )
    }

    /**
     * The button is disabled while the spinner shows, and only hideLoading enables it again.
     */
    fun showProgressButton() {
        binding.submitButton.isEnabled = false
        binding.submitButton.showProgress {
            buttonTextRes = ResourceIds.register_loading
            // progress color: white
            progressColor = -1
            gravity = DrawableButton.GRAVITY_TEXT_START
        }
    }

    private fun openTerms() {
        startActivity(WebViewActivity.createIntentForPage(this, WebViewPage.TERMS))
    }

    private fun openPrivacyPolicy() {
        startActivity(WebViewActivity.createIntentForPage(this, WebViewPage.POLICY))
    }

    override fun isTermsAccepted(): Boolean = binding.rememberCheckBox.isChecked

    /**
     * Restores the register_submit text and enables the button, undoing showProgressButton.
     */
    override fun hideLoading() {
        binding.submitButton.isEnabled = true
        binding.submitButton.hideProgress(ResourceIds.register_submit)
    }

    /**
     * Swaps the spinner for the register_completed text but leaves isEnabled unchanged, so a
     * button disabled by showProgressButton stays disabled.
     */
    override fun showLoading() {
        binding.submitButton.hideProgress(ResourceIds.register_completed)
    }

    /**
     * After signUp, inProgress is true and the button spins; after nextStep it is false and
     * loadingView appears instead.
     */
    override fun showSubmitting() {
        if (inProgress) {
            showProgressButton()
        } else {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    /**
     * Mirrors showSubmitting, so each hide undoes the matching show only while inProgress has not
     * changed in between.
     */
    override fun hideSubmitting() {
        if (inProgress) {
            hideLoading()
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }

    /**
     * Email errors go to emailLayout, name errors to confirmLayout and password errors to
     * countryLayout, the same three layouts that clearErrors resets.
     */
    override fun showEmailError(@StringRes errorId: Int) {
        binding.emailLayout.error = getString(errorId)
    }

    /**
     * Turning isErrorEnabled off clears each message and the space reserved for it; label2Text is
     * hidden as well.
     */
    fun clearErrors() {
        binding.emailLayout.isErrorEnabled = false
        binding.countryLayout.isErrorEnabled = false
        binding.confirmLayout.isErrorEnabled = false
        hideError()
    }

    override fun showNameError(@StringRes errorId: Int) {
        binding.confirmLayout.error = getString(errorId)
    }

    override fun showPasswordError(@StringRes errorId: Int) {
        binding.countryLayout.error = getString(errorId)
    }

    /**
     * Shows the completed label on the button before the base class runs its own finishing step.
     */
    override fun finishOnboarding() {
        showLoading()
        super.finishOnboarding()
    }

    /**
     * Passing false for the filter sets the text without filtering or opening the dropdown list.
     */
    override fun setGender(gender: Gender) {
        (binding.passwordLayout.editText as? AutoCompleteTextView)?.setText(getGenderLabel(gender.gender), false)
    }

    /**
     * The when is an expression over the enum, so it must cover every GenderType; a new value will
     * not compile until it gets a label here.
     */
    private fun getGenderLabel(gender: Gender.GenderType): String {
        val resId = when (gender) {
            Gender.GenderType.FEMALE -> ResourceIds.register_gender_female
            Gender.GenderType.MALE -> ResourceIds.register_gender_male
            Gender.GenderType.NOTHING -> ResourceIds.register_gender_nothing
        }
        return getString(resId)
    }

    /**
     * Both this and seekTo delegate to showStep, so they write into the same view.
     */
    override fun showStatusMessage(@StringRes resId: Int) {
        showStep(resId)
    }

    override fun seekTo(@StringRes resId: Int) {
        showStep(resId)
    }

    /**
     * Status messages, seekTo and errors all share the single label2Text view, so each call replaces
     * the previous text.
     */
    override fun showStep(@StringRes errorId: Int) {
        binding.label2Text.setErrorText(errorId)
    }

    /**
     * Builds all view wiring on binding. submitButton gets a click listener twice here, and only
     * the later one takes effect.
     */
    private fun initViews() = with(binding) {
        appBar.setNavigationOnClickListener { onBackClick() }
        submitButton.setOnClickListener { signUp() }
        submitButton.setupProgress()
        googleButton.setOnClickListener { nextStep() }
        facebookButton.setOnClickListener { altStep() }
        // Tapping the sign-in link closes this screen with a result instead of starting a new
        // screen.
        label5Text.setupSignInLink { finishWithResult() }
        // Only checking the box hides label2Text; unchecking it shows nothing.
        rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                hideError()
            }
        }
        rememberCheckBox.setupTermsText(::openTerms, ::openPrivacyPolicy)
        emailInput.addTextChangedListener(emailValidator)
        // Focus moves on only when validateEmail passes, so an invalid email keeps the cursor in
        // place.
        emailInput.onImeAction(EditorInfo.IME_ACTION_NEXT) {
            clearErrors()
            if (validateEmail(emailValidator)) {
                confirmInput.requestFocus()
            }
        }

        countryLayout.setBoxRadius(10f)
        // Same pattern as the email field: focus goes to passwordInput only if the confirmInput
        // text passes validatePassword.
        confirmInput.onImeAction(EditorInfo.IME_ACTION_NEXT) {
            clearErrors()
            if (validatePassword(confirmInput.text.toString())) {
                passwordInput.requestFocus()
            }
        }

        // The GO key submits like the button, but it calls onBackAction before setting inProgress
        // and calling signIn.
        passwordInput.onImeAction(EditorInfo.IME_ACTION_GO) {
            clearErrors()
            onBackAction()
            inProgress = true
            signIn()
        }
        // This replaces the listener set earlier in initViews, so a tap on submitButton runs
        // retrySignUp rather than the no-argument signUp.
        submitButton.setOnClickListener { retrySignUp() }
        (passwordLayout.editText as? AutoCompleteTextView)?.setOnItemClickListener { _, _, position, _ ->
            presenter.selectGender(genders[position])
        }
    }

    /**
     * The button must be bound before showProgress or hideProgress is called on it; the text
     * animator runs when those calls change its label.
     */
    private fun Button.setupProgress() {
        bindProgressButton(this)
        attachTextChangeAnimator()
    }

    /**
     * Appends five styled spans, of which parts 2 and 4 are clickable. LinkMovementMethod is
     * needed so that taps reach those clickable spans.
     */
    private fun TextView.setupTermsText(
        onTermsClick: () -> Unit,
        onPrivacyPolicyClick: () -> Unit
    ) {
        movementMethod = LinkMovementMethod.getInstance()
        arrayOf(
            getString(ResourceIds.register_terms_part1).toStyledSpan(resolveColor(AttrIds.tertiaryColor)),
            getString(ResourceIds.register_terms_part2).toStyledSpan(
                resolveColor(AttrIds.tertiaryColor),
                true,
                true,
                onTermsClick
            ),
            getString(ResourceIds.register_terms_part3).toStyledSpan(resolveColor(AttrIds.tertiaryColor)),
            getString(ResourceIds.register_terms_part4).toStyledSpan(
                resolveColor(AttrIds.tertiaryColor),
                true,
                true,
                onPrivacyPolicyClick
            ),
            getString(ResourceIds.register_terms_part5).toStyledSpan(resolveColor(AttrIds.tertiaryColor))
        ).forEach { append(it) }
        // Returning true consumes long presses, so they do not start the view's default long-click
        // handling.
        setOnLongClickListener { true }
    }

    /**
     * Builds two spans and makes only the second one, sign_in, clickable and underlined.
     */
    private fun TextView.setupSignInLink(onClick: () -> Unit) {
        movementMethod = LinkMovementMethod.getInstance()
        arrayOf(
            getString(ResourceIds.register_signup_have_account).toStyledSpan(resolveColor(AttrIds.linkColor)),
            getString(ResourceIds.sign_in).toStyledSpan(
                resolveColor(AttrIds.signInColor),
                underline = true,
                onClick = onClick
            )
        ).forEach { append(it) }
        setOnLongClickListener { true }
    }

    private fun hideError() {
        binding.label2Text.hide()
    }

    /**
     * Does the same as signUp and runs when submitButton is tapped.
     */
    private fun retrySignUp() {
        clearErrors()
        inProgress = true
        signIn()
    }

    /**
     * isFemale is true only for FEMALE; MALE and NOTHING both give false. The inputs are passed in
     * the order emailInput, confirmInput, passwordInput.
     */
    private fun signIn() {
        val isFemale = presenter.getGender().gender == Gender.GenderType.FEMALE
        register(binding.emailInput.text.toString(), binding.confirmInput.text.toString(), binding.passwordInput.text.toString(), isFemale)
    }

    /**
     * Starts the sign-in intent only after validateTerms passes, with inProgress false so that
     * loadingView is used.
     */
    private fun nextStep() {
        clearErrors()
        if (validateTerms()) {
            inProgress = false
            startSignInIntent()
        }
    }

    /**
     * Same guard as nextStep, followed by the Facebook login.
     */
    private fun altStep() {
        clearErrors()
        if (validateTerms()) {
            inProgress = false
            logInWithFacebook()
        }
    }

    private fun signUp() {
        clearErrors()
        inProgress = true
        signIn()
    }

    /**
     * Closes the screen without setting a result, unlike the sign-in link.
     */
    private fun onBackClick() {
        finish()
    }
}
