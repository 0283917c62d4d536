/*
 * Dialog that collects one weight measurement in the unit passed to create. It leaves parsing,
 * validation and analytics to AddMeasurementPresenter and reports a valid value to its parent
 * fragment. In onCreate it attaches the presenter and resolves the parent listener. In
 * onViewCreated it wires the input and buttons to the presenter, and in onDestroyView it detaches
 * the presenter. The presenter calls back through the AddMeasurementView methods to toggle the
 * submit button, show or hide the range message, set the title and unit label, and close.
 */
package weightdialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import api.operations.R
import app.databinding.ActionBarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ext.addTextChangedListener
import app.ext.hide
import app.ext.ViewVisibility.hide
import app.ext.ViewVisibility.show
import app.ext.hideKeyboard
import app.ext.show
import app.ext.showKeyboard
import fitness.model.WeightUnit
import javax.inject.Inject
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(BaseDialogFragment::class)
class AddMeasurementDialogFragment : Hilt_AddMeasurementDialogFragment(R.layout.dialog_fragment_measurement_add), AddMeasurementView {

    companion object {

        interface AddMeasurementDialogFragmentListener {
            fun onMeasurementSelected(measurement: Double)
        }

        private const val ARG_WEIGHT_UNIT = "arg_weight_unit"

        /**
         * Stores the unit by its enum name in the arguments, and attachPresenter reads it back
         * with valueOf. A dialog built any other way has no such argument, so the !! there throws.
         */
        fun create(unit: WeightUnit): AddMeasurementDialogFragment {
            return AddMeasurementDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_WEIGHT_UNIT, unit.name)
                }
            }
        }
    }

    private val binding by fragmentViewBinding(ActionBarBinding::bind)

    @Inject
    lateinit var presenter: AddMeasurementPresenter

    private lateinit var listener: AddMeasurementDialogFragmentListener

    // region SetUp


    private fun attachListener() {
        try {
            // The dialog must be shown from a parent fragment that implements the listener. A null
            // parent or a parent of the wrong type is rethrown as a ClassCastException naming the
            // parent.
            listener = parentFragment as AddMeasurementDialogFragmentListener
        } catch (e: Exception) {
            throw ClassCastException(
                "$parentFragment must implement AddMeasurementDialogFragmentListener"
            )
        }
    }

    private fun setupInputs() {
        // Every text change goes to the presenter, which parses it and enables or disables the
        // submit button.
        binding.inputField.addTextChangedListener {
            presenter.onInputChanged(it)
        }
        binding.inputField.filters = presenter.createInputFilters()
        // Allowed keys come from the presenter: pounds allow digits only, while other units also
        // allow '.' and ','.
        binding.inputField.keyListener = DigitsKeyListener.getInstance(presenter.getAllowedCharacters())
        binding.closeButton.setOnClickListener { presenter.cancel() }
        binding.actionButton.setOnClickListener { presenter.submitWeight() }
    }

    private fun attachPresenter() {
        presenter.attachView(
            this,
            WeightUnit.valueOf(arguments?.getString(ARG_WEIGHT_UNIT)!!)
        )
    }

    // endregion

    // region Routing

    override fun hostActivity(): FragmentActivity? = activity

    override fun close() {
        dialog?.dismiss()
    }

    /**
     * Reports the value to the parent before dismissing, so the parent receives it while the
     * dialog is still attached.
     */
    override fun onSubmitted(measurement: Double) {
        listener.onMeasurementSelected(measurement)
        close()
    }

    // endregion

    // region Lifecycle


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is attached before the view exists, so the unit is already set when
        // setupInputs asks for allowed characters and populateView reads it.
        attachPresenter()
        attachListener()
    }

    override fun onDestroyView() {
        // The presenter is detached here, so later presenter calls skip view updates and
        // analytics.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden on every dismissal, whether it comes from submit, cancel or any
        // other path.
        hideKeyboard(binding.inputField)
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.dialog_background)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupInputs()
        presenter.populateView()
        // The keyboard is requested 100 ms later through the input field's own message queue
        // rather than at once.
        binding.inputField.postDelayed({
            showKeyboard(binding.inputField)
        }, 100L)
    }

    // endregion

    // region View

    override fun disableSubmit() {
        binding.actionButton.isEnabled = false
    }

    override fun enableSubmit() {
        binding.actionButton.isEnabled = true
    }

    override fun showRangeError(from: Double, to: Double, unit: String) {
        show(binding.messageText)
        // Bounds are cut to whole numbers, so a range of 66.0 to 440.0 in lb reads as 66 and 440.
        binding.messageText.text = getString(R.string.range_error_format, from.toInt(),
                to.toInt(), unit)
    }

    override fun hideInputError() {
        hide(binding.messageText)
    }

    override fun showTitle(text: String) {
        binding.titleText.text = getString(R.string.title_format, text)
    }

    override fun showUnitLabel(text: String) {
        binding.footerText.text = text
    }

    // endregion
}
