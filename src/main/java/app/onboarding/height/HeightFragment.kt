/*
 * Collects the user's height during onboarding, either in centimeters or in feet and inches, and
 * keeps both forms in step as the user types. Edits in the focused unit's fields go through a text
 * watcher into a converter, which writes all values into the shared height entry of the
 * presenter's Dimensions form and then rewrites the other unit's fields. The syncing flag and a
 * focus check keep those rewrites from converting back. On save, the height is validated against
 * the selected unit, then the form is saved and the presenter moves on.
 */
package app.onboarding.height

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import api.operations.LayoutIds
import api.operations.ResourceIds
import api.operations.StyleIds
import app.databinding.FormBaseBinding
import app.ext.hide
import app.ext.show
import app.ext.showKeyboard
import app.model2.UserMeasurementHeightUnitEnum
import app.onboarding.ViewHeightScreenEvent
import pl.lanvovio.dietandtraining.ui.onboarding.Dimensions
import pl.lanvovio.dietandtraining.ui.onboarding.Measurement
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingActivity
import pl.lanvovio.dietandtraining.ui.onboarding.OnboardingPresenter2
import presentation.base.BaseFragment

class HeightFragment : BaseFragment(0) {



    /**
     * Taken from the hosting activity in onCreate, so this fragment only works inside an
     * OnboardingActivity; the cast throws anywhere else.
     */
    private  lateinit var  presenter: OnboardingPresenter2


    /**
     * Cleared in onDestroyView, which is why every access goes through a safe call.
     */
    private var binding:FormBaseBinding? = null

    /**
     * Decides which validation runs and which field enables the save button; restoreState reloads
     * it from the stored height.
     */
    private var unit:UserMeasurementHeightUnitEnum = UserMeasurementHeightUnitEnum.cm


    // False while fields are filled programmatically, so the watchers don't convert back
    private var syncing = true

    private fun getUnitTextStyle(isSelected:Boolean) =  if(isSelected) StyleIds.unitTextSelected else StyleIds.unitTextUnselected

    private fun hideErrorLabel() {
        binding?.textD?.hide()
    }

    private val cmWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(s: Editable?) {
            hideErrorLabel()
            updateSaveEnabled()
            // Converts only when the centimeter field itself has focus, so text written into it by
            // convertToCentimeters doesn't start the reverse conversion.
            if(syncing && binding?.editFieldA?.hasFocus() == true){
                convertHeight(UserMeasurementHeightUnitEnum.cm)
            }
        }
    }
    private val imperialWatcher = object : TextWatcher{
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }

        override fun afterTextChanged(s: Editable?) {
            hideErrorLabel()
            updateSaveEnabled()
            // Either imperial field may drive the conversion, because feet and inches together
            // make one value.
            if (syncing && (binding?.editFieldB?.hasFocus() == true || binding?.editFieldC?.hasFocus() == true)) {
                convertHeight(UserMeasurementHeightUnitEnum.`in`)
            }
        }
    }

    /**
     * Empty or non-numeric fields count as 0, and the result is truncated. For example, 5 ft 10 in
     * gives 152.4 + 25.4 = 177.8, stored as 177 cm. Nothing happens if the form has no height
     * entry.
     */
    private fun convertToCentimeters() {
        dimensions.height?.let { dimension ->
            syncing = false
            dimension.feet = binding?.editFieldB?.text?.toString()?.toIntOrNull() ?: 0
            dimension.inches = binding?.editFieldC?.text?.toString()?.toFloatOrNull() ?: 0f
            dimension.centimeters = (dimension.feet!! * 30.48f + dimension.inches!! * 2.54f).toInt()
            showCentimeters(dimension.centimeters)
            syncing = true
        }
    }

    private fun setupListeners() {
        attachTextWatchers()
        binding?.let{
            it.textB.setOnClickListener { selectUnit(UserMeasurementHeightUnitEnum.cm) }

            it.textA.setOnClickListener { selectUnit(UserMeasurementHeightUnitEnum.`in`) }

            // Validation runs first; an invalid height shows the error and returns without saving
            // or moving on.
            it.button.setOnClickListener {
                s->
                val validationResult = validateHeight()
                if (validationResult != ValidationResult.VALID) {
                    showValidationError(validationResult)
                    return@setOnClickListener
                }
                presenter.saveForm(dimensions)
                presenter.goNext()

            }
        }



    }

    private fun attachTextWatchers() {
        binding?.let{
            it.editFieldA.addTextChangedListener(cmWatcher)
            it.editFieldB.addTextChangedListener(imperialWatcher)
            it.editFieldC.addTextChangedListener(imperialWatcher)
        }
    }

    /**
     * A null value leaves its field untouched, and zero shows as blank. Inches are shown
     * truncated, so 10.87 appears as "10" while the stored value keeps its fraction.
     */
    private fun showImperialFields(ft: Int?, inch: Float?) {
        ft?.let {
            binding?.editFieldB?.setText(if (it > 0) it.toString() else "")
        }
        inch?.let {
            binding?.editFieldC?.setText(if (it > 0) it.toInt().toString() else "")
        }
    }

    private fun showCentimeters(cm: Int?) {
        cm?.let { binding?.editFieldA?.setText(it.toString()) }
    }

    private fun validateCentimeters(): ValidationResult {
        val cm = dimensions.height?.centimeters ?: 0
        // Inclusive range, so 100 and 250 pass; a missing value counts as 0 and fails.
        return if (cm in 100..250) {
            ValidationResult.VALID
        } else {
            ValidationResult.CM_INVALID
        }
    }

    private fun validateFeetInches(): ValidationResult {
        val inches = dimensions.height?.totalInches ?: 0f
        // These bounds are the centimeter range expressed in inches: 39.37 × 2.54 ≈ 100 and 98.42
        // × 2.54 ≈ 250.
        return if (inches >= 39.37 && inches <= 98.42) {
            ValidationResult.VALID
        } else {
            ValidationResult.FT_INVALID
        }
    }

    private fun validateHeight(): ValidationResult {
        return when (unit) {
            UserMeasurementHeightUnitEnum.cm -> validateCentimeters()
            UserMeasurementHeightUnitEnum.`in` -> validateFeetInches()
            else -> ValidationResult.INVALID
        }
    }

    private fun convertToImperial() {
        dimensions.height?.let { dimension ->
            syncing = false
            dimension.centimeters = binding?.editFieldA?.text?.toString()?.toIntOrNull() ?: 0
            dimension.feet = kotlin.math.floor((dimension.centimeters!! / 2.54f / 12).toDouble()).toFloat().toInt()
            dimension.inches = (dimension.centimeters!! / 2.54f) - dimension.feet!! * 12
            showImperialFields(dimension.feet, dimension.inches)
            syncing = true
        }
    }

    private fun convertHeight(type: UserMeasurementHeightUnitEnum) {
        when (type) {
            UserMeasurementHeightUnitEnum.`in` -> convertToCentimeters()
            UserMeasurementHeightUnitEnum.cm -> convertToImperial()
            else -> {}
        }
        // Runs again after the conversion, since the other unit's fields have just been rewritten.
        updateSaveEnabled()
    }

    private fun selectUnit(selectedUnit: UserMeasurementHeightUnitEnum) {
        unit = selectedUnit
        // Also written into the shared form, so the saved form carries the unit and restoreState
        // picks it up later.
        dimensions.height?.unit = unit
        when (selectedUnit) {
            UserMeasurementHeightUnitEnum.cm -> showMetricInputs()
            UserMeasurementHeightUnitEnum.`in` -> showImperialInputs()
            else -> {}
        }
    }

    private fun showImperialInputs() {
        binding?.let {
            it.editFieldB?.requestFocus()
            setUnitToggle(it.layoutB, it.textB, false)
            setUnitToggle(it.layoutA, it.textA, true)
        }

    }

    private fun showMetricInputs() {
        binding?.let {
            it.editFieldA?.requestFocus()
            setUnitToggle( it.layoutB, it.textB, true)
            setUnitToggle( it.layoutA, it.textA, false)
        }

    }


    private fun setUnitToggle( inputContainer: View, textView: TextView, isSelected: Boolean) {
        // INVISIBLE rather than GONE, so the hidden unit's inputs keep their space in the layout.
        inputContainer.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
        textView.isSelected = isSelected
        // The current colors are read before the new text appearance is applied and set back
        // afterwards, so the style switch leaves the text color unchanged.
        val linkTextColor = textView.textColors
        textView.setTextAppearance(getUnitTextStyle(isSelected))
        textView.setTextColor(linkTextColor)
    }


    enum class ValidationResult {
        VALID,
        CM_INVALID,
        FT_INVALID,
        INVALID
    }

    private fun showValidationError(validationResult: ValidationResult) {
        binding?.textD?.let { errorTextView ->
            val errorMessageResId = when (validationResult) {
                ValidationResult.CM_INVALID -> ResourceIds.heightCmError
                ValidationResult.FT_INVALID -> ResourceIds.heightFtError
                else -> ResourceIds.heightCmError

            }
            errorTextView.text = getString(errorMessageResId)
            // Starts transparent and fades in after a 100 ms delay.
            errorTextView.alpha = 0f
            errorTextView.show()
            errorTextView.animate()
                .alpha(1f)
                .setStartDelay(100)
                .start()
        }
    }

    private fun updateSaveEnabled() {
        val isEnabled = if (unit == UserMeasurementHeightUnitEnum.cm) {
            !binding?.editFieldA?.text.isNullOrBlank()

        } else {
            // In imperial mode only the feet field is checked, so an empty inches field still
            // allows saving.
            !binding?.editFieldB?.text.isNullOrBlank()
        }
        binding?.button?.isEnabled = isEnabled
    }

    private fun restoreState() {
        // The first visit creates an empty height entry that defaults to imperial units.
        dimensions.height ?: run {
            dimensions.height = Measurement.Height(null, null, null, UserMeasurementHeightUnitEnum.`in`)
        }
        unit = dimensions.height?.unit ?: UserMeasurementHeightUnitEnum.`in`
        // Kept false while fields are filled from stored values; the watchers aren't attached yet
        // at this point either, since setupListeners runs after this method.
        syncing = false

        when (unit) {
            UserMeasurementHeightUnitEnum.cm -> {
                showMetricInputs()
                binding?.editFieldA?.let {  showKeyboard(it)}
            }
            UserMeasurementHeightUnitEnum.`in` -> {
                showImperialInputs()
                binding?.editFieldB?.let {  showKeyboard(it)}
            }
            // An unknown stored unit falls back to imperial, but here the keyboard isn't opened.
            UserMeasurementHeightUnitEnum.UNKNOWN__ -> {
                unit = UserMeasurementHeightUnitEnum.`in`
                showImperialInputs()
            }
            else -> {}
        }

        // Both units' fields are filled from stored values, so switching units later shows data
        // right away.
        showCentimeters(dimensions.height?.centimeters)
        showImperialFields(dimensions.height?.feet, dimensions.height?.inches)

        syncing = true
    }

    private val dimensions: Dimensions
        get() {
            // Looked up from the presenter on each access rather than cached; the cast throws if a
            // different form is returned.
            return  presenter.findForm(Dimensions::class.java) as Dimensions;
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        presenter = (activity as OnboardingActivity).presenter


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container here; the fragment system attaches the returned root.
        val view: FormBaseBinding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragmentHeight, // Layout XML name
            container,
            false
        )

        binding = view

        return view.root
    }

    override fun onDestroyView() {
        // The watchers are removed before the binding is dropped, so none of them fires against a
        // released view.
        binding?.let { it.editFieldA.removeTextChangedListener(cmWatcher)
            it.editFieldB.removeTextChangedListener(imperialWatcher)
            it.editFieldC.removeTextChangedListener(imperialWatcher)
        }

        binding = null

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, including returns to this screen.
        presenter.sendEvent(ViewHeightScreenEvent.INSTANCE)
    }


        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The order matters: state is restored before listeners are attached, and the button
            // state is computed from the restored text.
            restoreState()
            setupListeners()
            updateSaveEnabled()

        }



    companion object {
        fun newInstance(): HeightFragment {
            return HeightFragment()
        }
    }
}
