/*
 * Collects the user's age on an onboarding screen and keeps it in the Age form held by the host
 * activity's presenter. Each text change writes the parsed number, or null when the field is
 * empty, into that form and enables or disables the continue button. On tap, the text is checked
 * against the 18 to 120 range. It then either fades in an error message in the title view, or
 * reports, saves and advances. The presenter must be fetched in onCreate before any view callback
 * uses it.
 */
package onboarding.age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import app.R
import app.databinding.EditTextFormBinding
import app.ext.disable
import app.ext.enable
import app.ext.hide
import app.ext.onTextChanged
import app.ext.show
import app.ext.showKeyboard
import app.mvp.base.BaseMVPFragment
import dagger.hilt.android.AndroidEntryPoint
import app.onboarding.TapAgeEvent
import app.onboarding.ViewAgeScreenEvent
import pl.lanvovio.dietandtraining.ui.onboarding.Age
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2

@AndroidEntryPoint(BaseMVPFragment::class)
class AgeFragment : Hilt_AgeFragment(0) {
    /**
     * Set only between onCreateView and onDestroyView and cleared there, so the fragment keeps no
     * reference to a destroyed view hierarchy; this is why later access goes through safe calls.
     */
    private var binding: EditTextFormBinding? = null
    private lateinit var presenter: OnboardingPresenter2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the host to be OnboardingActivity, otherwise the cast throws; assigned here so
        // that onViewCreated and onResume find it initialised.
        presenter = (activity as OnboardingActivity).presenter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_age, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        presenter.sendEvent(ViewAgeScreenEvent.INSTANCE)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.inputField?.onTextChanged {
            updateButtonState()
            getAgeForm().age = if (it.isNotEmpty()) it.toInt() else null
            hideError()
        }
        binding?.inputField?.let { showKeyboard(it) }
        binding?.confirmButton?.setOnClickListener { onContinueClicked(it) }
        // Setting saved text fires the listener above, which writes the same age back and hides
        // the error; the explicit button update covers the case with no saved age, where the
        // listener never runs.
        refreshAge()
        updateButtonState()
    }

    private fun hideError() {
        binding?.titleText?.hide()
    }

    private fun showAge(age: Int) {
        binding?.inputField?.setText(age.toString())
    }

    private fun onContinueClicked(v: View) {
        val result = validateAge()
        if (result != AgeValidationResult.VALID) {
            return showValidationError(result)
        }
        val age = getAgeForm()
        // A null age is reported as 0, and the event is sent before the form is saved and
        // navigation happens.
        presenter.sendEvent(TapAgeEvent(age.age ?: 0))
        presenter.saveForm(age)
        presenter.goNext()
    }

    private fun validateAge(): AgeValidationResult {
        val text = binding?.inputField?.text?.toString().orEmpty()
        if (text.isEmpty()) {
            return AgeValidationResult.EMPTY
        }
        val value = text.toInt()
        // For example 17 gives TOO_LOW, 18 and 120 give VALID, and 121 gives INVALID.
        return if (value in 0..17) {
            AgeValidationResult.TOO_LOW
        } else if (value in 18..120) {
            AgeValidationResult.VALID
        } else {
            AgeValidationResult.INVALID
        }
    }

    private fun showValidationError(validationResult: AgeValidationResult) {
        val titleText = binding?.titleText ?: return
        val resId =
            when (validationResult) {
                AgeValidationResult.EMPTY -> R.string.age_invalid
                AgeValidationResult.TOO_LOW -> R.string.age_too_low
                AgeValidationResult.VALID -> R.string.age_invalid
                AgeValidationResult.INVALID -> R.string.age_invalid
            }
        titleText.setText(getString(resId))
        // The title starts transparent and fades in after a 100 ms delay.
        titleText.alpha = 0f
        titleText.show()
        titleText
            .animate()
            .alpha(1f)
            .setStartDelay(100)
            .start()
    }

    private fun updateButtonState() {
        if (binding?.inputField?.text?.isNotBlank() == true) {
            binding?.confirmButton?.enable()
        } else {
            binding?.confirmButton?.disable(0.5f)
        }
    }

    fun refreshAge() = getAgeForm().age?.let { showAge(it) }

    fun getAgeForm(): Age = presenter.findForm(Age::class.java) as Age

    companion object {
        fun newInstance() = AgeFragment()
    }

    enum class AgeValidationResult {
        EMPTY,
        TOO_LOW,
        VALID,
        INVALID,
    }
}
