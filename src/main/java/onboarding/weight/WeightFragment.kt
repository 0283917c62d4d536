/*
 * Drives one onboarding screen that collects either the current or the target body weight, chosen
 * by a boolean argument that newFragment sets. Each text change writes the typed number into the
 * Dimensions form held by the presenter, in the selected unit, and rounds a converted value into
 * the other unit. The unit toggle sets the unit on both weights. On the current screen it also
 * pushes the unit through presenter.stepSubject, and the target screen subscribes to that and
 * re-reads its weights. Submitting runs WeightValidator: a valid result sends a form event, saves
 * the form and moves on, and any other result fades in an error label.
 */
package onboarding.weight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.mvp.base.BaseMVPFragment
import io.reactivex.disposables.CompositeDisposable
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.StyleIds
import app.databinding.FormBinding4
import app.ext.disable
import app.ext.enable
import app.ext.gone
import app.ext.hide
import app.ext.onTextChanged
import app.ext.show
import app.ext.showKeyboard
import app.model2.WeightUnit
import app.onboarding.CurrentWeightForm
import app.onboarding.TargetWeightForm
import app.onboarding.ViewTargetWeightScreenEvent
import app.onboarding.ViewWeightScreenEvent
import java.util.Locale
import kotlin.math.round
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2
import pl.lanvovio.dietandtraining.ui.onboarding.Purpose

class WeightFragment : BaseMVPFragment(0) {

    /**
     * Taken from the host activity in onCreate, so the host must be an OnboardingActivity or the
     * cast throws.
     */
    private lateinit var presenter: OnboardingPresenter2
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every view access goes
     * through safe calls.
     */
    private var binding:FormBinding4? = null
    /**
     * Filled only on the target screen, from the Purpose form, and passed to WeightValidator
     * alongside the weights.
     */
    private var goal: Purpose.Goal? =null

    private var isCurrent =true

    private val disposables = CompositeDisposable()

    /**
     * Looked up and cast again on every access, so it always reflects the presenter's current
     * Dimensions form rather than a cached copy.
     */
    val dimensions
        get() = presenter.findForm(Dimensions::class.java) as Dimensions

    /**
     * Starts as kg but is replaced by initWeights with the current weight's unit, or lb when that
     * unit is missing.
     */
    private var unit = WeightUnit.kg

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = (activity as OnboardingActivity).presenter

        // requireArguments throws when no arguments are set, so instances must be created through
        // newFragment.
        isCurrent = requireArguments().getBoolean(ARG_CURRENT)
        if (!isCurrent) {
            val purpose = presenter.findForm(Purpose::class.java) as Purpose
            goal = purpose.goal
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!isCurrent) {
            // the target screen follows unit changes made on the current weight screen
            disposables.add(presenter.stepSubject.subscribe {
                initWeights()
            })
        }
        binding = DataBindingUtil.inflate<FormBinding4>(inflater, LayoutIds.fragment_weight, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        presenter.sendEvent(if (isCurrent) ViewWeightScreenEvent.INSTANCE else ViewTargetWeightScreenEvent.INSTANCE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            if (isCurrent) {
                this?.labelTwo?.text = getString(ResourceIds.currentWeightTitle)
                this?.optionsLayout?.show()
            } else {
                this?.labelTwo?.text = getString(ResourceIds.targetWeightTitle)
                this?.optionsLayout?.gone()
            }
            // Listeners are attached before initWeights, so the first displayed value and the
            // button state are set with the listeners already in place.
            this?.inputField?.let { showKeyboard(it) }
            setupListeners()
            initWeights()
            updateNextButtonState()
        }
    }

    private fun setupListeners() {
        with(binding) {
            this?.inputField?.onTextChanged {
                checkEmptyInput()
                hideError()
                updateNextButtonState()
            }
            this?.subtitleText?.setOnClickListener {
                setUnit(WeightUnit.kg)
            }
            this?.titleText?.setOnClickListener {
                setUnit(WeightUnit.lb)
            }
            this?.submitButton?.setOnClickListener {
                // Validation reads the Dimensions values stored by the text listener, not the raw
                // text field.
                with(validateInput()) {
                    when (this) {
                        ValidationResult.VALID -> {
                            val dim = dimensions
                            val unit = unit

                            val event = if (isCurrent) {
                                // Falls back to 0 when the weight or its value is missing; the
                                // same rule holds for the target form.
                                CurrentWeightForm(weight = dim.currentWeight?.value?.toInt() ?: 0, unit = unit.rawValue)
                            } else {
                                TargetWeightForm(weight = dim.targetWeight?.value?.toInt() ?: 0, unit = unit.rawValue)
                            }
                            presenter.sendEvent(event)
                            // The form is saved only after the event is sent and before
                            // navigation, so the next screen sees the stored weights.
                            presenter.saveForm(dim)
                            presenter.goNext()
                        }

                        else -> {
                            showValidationError(this)
                        }
                    }
                }
            }
        }
    }

    private fun hideError() {
        binding?.labelOne?.hide()
    }

    /**
     * Starts the label fully transparent and fades it to opaque after a 100 ms delay, so each new
     * error is animated even if the label was already visible.
     */
    private fun animateErrorIn() {
        if (binding != null) {
            with(binding) {
                val errLabel = this?.labelOne

                errLabel?.alpha = 0f
                errLabel?.show()
                errLabel?.animate()
                    ?.alpha(1f)?.setStartDelay(100)
                    ?.start()
            }
        }
    }

    private fun updateNextButtonState() {
        with(binding) {
            val button = this?.submitButton
            // Whitespace-only text counts as empty, so the button stays disabled until a non-blank
            // character is typed.
            if ((this?.inputField?.text?.isNotBlank() == true)) button?.enable() else button?.disable(0.5f)
        }
    }

    private fun showValidationError(validationResult: ValidationResult) {
        val dimensions = dimensions
        with(binding) {
            this?.labelOne?.text = validationMessage(validationResult)
        }
        animateErrorIn()
    }

    private fun validationMessage(validationResult: ValidationResult): String {
        val dimensions = dimensions
        return when (validationResult) {
            // INVALID and VALID produce empty text, leaving the label blank.
            ValidationResult.INVALID -> ""
            ValidationResult.VALID -> ""
            // The message shows the validator's maximum plus one, rounded; with a maximum of 200
            // it reads 201 in the current unit.
            ValidationResult.TARGET_HIGHER_THAN_MAX -> formatTargetHigherMessage(
                false,
                WeightValidator.getMaxWeight(isMetric()) + 1
            )
            // Mirrors the maximum case: the validator's minimum minus one is shown, so a minimum
            // of 30 reads 29.
            ValidationResult.TARGET_LOWER_THAN_MIN -> formatTargetLowerMessage(
                false,
                WeightValidator.getMinWeight(isMetric()) - 1
            )

            ValidationResult.TARGET_HIGHER_THAN_CURRENT -> {
                // Quotes the current weight in the unit now selected; with no current weight the
                // message is empty, and a missing value in that unit is shown as 0.
                dimensions.currentWeight?.let { weight ->
                    val weightVal = if (isMetric()) weight.kilograms else weight.pounds
                    formatTargetHigherMessage(true, weightVal ?: 0F)
                } ?: ""
            }
            ValidationResult.TARGET_LOWER_THAN_CURRENT -> {
                dimensions.currentWeight?.let { weight ->
                    val weightVal = if (isMetric()) weight.kilograms else weight.pounds
                    formatTargetLowerMessage(true, weightVal ?: 0F)
                } ?: ""
            }
            ValidationResult.TOO_LOW -> getString(ResourceIds.weightTooLowError)
            ValidationResult.TOO_HIGH -> getString(ResourceIds.weightTooHighError)
        }
    }

    private fun isMetric() = unit == WeightUnit.kg

    /**
     * Writes the unit onto both the current and target weights, re-renders the value and the
     * toggle styling, and on the current screen only emits it so the target screen can follow.
     */
    private fun setUnit(type: WeightUnit) {
        unit = type
        dimensions.currentWeight?.unit = unit
        dimensions.targetWeight?.unit = unit
        when (type) {
            WeightUnit.lb -> {
                showImperialUnits()
            }
            WeightUnit.kg -> {
                showMetricUnits()
            }
            else -> { }
        }
        if (isCurrent) {
            presenter.stepSubject.onNext(type)
        }
    }

    private fun showWeight(weight: Float?) {
        // Rounds to whole units and shows an empty field for null, zero or negative values; 72.6
        // shows as 73 and null shows as blank.
        val weightValue = round(weight ?: 0F).toInt()
        with(binding) {
            this?.inputField?.setText(if (weightValue > 0) weightValue.toString() else "")
        }
    }

    private fun showWeightValue(weight: Measurement.Weight?) {
        val value = when (unit) {
            // An unknown unit is replaced by kg here, so later saves and messages use kilograms.
            WeightUnit.UNKNOWN__ -> {
                unit = WeightUnit.kg
                weight?.kilograms
            }
            WeightUnit.kg -> {
                weight?.kilograms
            }
            WeightUnit.lb -> {
                weight?.pounds
            }
        }
        showWeight(value)
    }

    private fun showImperialUnits() {
        // Shows whichever weight belongs to this screen; the toggle buttons are then restyled so
        // lb is marked selected.
        showWeightValue(if (isCurrent) dimensions.currentWeight else dimensions.targetWeight)
        with(binding) {
            this?.labelThree?.text = getString(ResourceIds.poundsUnit)
            styleUnitButton(this?.subtitleText, false)
            styleUnitButton(this?.titleText, true)
        }
    }

    private fun showMetricUnits() {
        showWeightValue(if (isCurrent) dimensions.currentWeight else dimensions.targetWeight)
        with(binding) {
            this?.labelThree?.text = getString(ResourceIds.kilogramsUnit)
            styleUnitButton(this?.subtitleText, true)
            styleUnitButton(this?.titleText, false)
        }
    }

    // stores the typed kilograms and keeps the rounded pound value in step
    private fun saveInputFromKilograms() {
        if (isCurrent) {
            val weight = dimensions.currentWeight
            if (weight != null) {
                weight.kilograms = binding?.inputField?.text?.toString()?.toFloatOrNull() ?: 0F
                // The pound value is rounded to a whole number: 70 kg gives 154.32, stored as 154.
                // Empty or unparseable text stores 0 kg and 0 lb.
                weight.pounds = round((weight.kilograms ?: 0F) * 2.2046225F)
            }
        } else {
            val weight = dimensions.targetWeight
            if (weight != null) {
                weight.kilograms = binding?.inputField?.text?.toString()?.toFloatOrNull() ?: 0F
                weight.pounds = round((weight.kilograms ?: 0F) * 2.2046225F)
            }
        }
    }

    // stores the typed pounds and keeps the rounded kilogram value in step
    private fun saveInputFromPounds() {
        if (isCurrent) {
            val weight = dimensions.currentWeight
            if (weight != null) {
                weight.pounds = binding?.inputField?.text?.toString()?.toFloatOrNull() ?: 0F
                // The kilogram value is rounded to a whole number: 150 lb gives 68.04, stored as
                // 68. Empty or unparseable text stores 0 for both units.
                weight.kilograms = round((weight.pounds ?: 0F) * 0.45359236F)
            }
        } else {
            val weight = dimensions.targetWeight
            if (weight != null) {
                weight.pounds = binding?.inputField?.text?.toString()?.toFloatOrNull() ?: 0F
                weight.kilograms = round((weight.pounds ?: 0F) * 0.45359236F)
            }
        }
    }

    private fun validateInput(): ValidationResult {
        val dimensions = dimensions
        // The current-screen flag tells the validator which weight to check, and goal is null on
        // the current screen.
        return WeightValidator.validate(isCurrent, dimensions, goal)
    }

    private fun checkEmptyInput() {
        when (unit) {
            // With an unknown unit nothing is stored, and only the empty-text check below runs.
            WeightUnit.lb -> saveInputFromPounds()
            WeightUnit.kg -> saveInputFromKilograms()
            else -> { }
        }

        if (binding?.inputField?.text?.length == 0) {
            hideError()
        }
    }

    /**
     * Public because the target screen's stepSubject subscription calls it when the current screen
     * changes unit. Missing weights are created empty with lb as their unit.
     */
    fun initWeights() {
        val dim = dimensions
        if (dim.currentWeight == null) {
            dim.currentWeight = Measurement.Weight(null, null, WeightUnit.lb)
        }
        if (dim.targetWeight == null) {
            dim.targetWeight = Measurement.Weight(null, null, WeightUnit.lb)
        }

        // The unit always comes from the current weight, so the target screen adopts whatever unit
        // was chosen on the current screen.
        unit = dim.currentWeight?.unit ?: WeightUnit.lb

        // setUnit already renders the value, and the call below shows it again after any UNKNOWN__
        // unit has been replaced with kg.
        setUnit(unit)
        showWeightValue(if (isCurrent) dim.currentWeight else dim.targetWeight)
    }

    private fun styleUnitButton(textView: TextView?, isSelected: Boolean) {
        if (textView == null) return
        textView.isSelected = isSelected
        // The color state list is captured before the style is applied and restored after it, so
        // the style changes other attributes while the existing colors stay.
        val color = textView.textColors
        textView.setTextAppearance(unitButtonStyle(isSelected))
        textView.setTextColor(color)
    }

    private fun unitButtonStyle(isSelected: Boolean): Int {
        return if (isSelected) StyleIds.unitButtonSelected else StyleIds.unitButtonDefault
    }

    private fun formatTargetHigherMessage(comparingToCurrent: Boolean, limit: Float) = getString(
        if (comparingToCurrent) ResourceIds.targetHigherThanCurrentError else ResourceIds.targetHigherThanMaxError,
        round(limit).toInt(), unit.name.lowercase(Locale.ROOT)
    )

    private fun formatTargetLowerMessage(comparingToCurrent: Boolean, limit: Float) = getString(
        if (comparingToCurrent) ResourceIds.targetLowerThanCurrentError else ResourceIds.targetLowerThanMinError,
        round(limit).toInt(), unit.name.lowercase(Locale.ROOT)
    )

    companion object Factory {
        private const val ARG_CURRENT = "arg_current"

        // Stores the screen flag as the fragment's argument, which onCreate reads back with
        // requireArguments.
        fun newFragment(isCurrent: Boolean): WeightFragment {
            val f = WeightFragment()
            val b = Bundle()
            b.putBoolean(ARG_CURRENT, isCurrent)
            f.arguments = b
            return f
        }
    }
}
