/*
 * Holds the state behind the add-measurement dialog: the entered value, the chosen unit and the
 * attached view. Input changes are parsed into currentValue and drive the submit button. On
 * submit, WeightValidator checks the value, which then goes to the view; if it fails, an error
 * event is logged and the unit's range is shown. attachView must run before any method that reads
 * weightUnit, and calls after detachView leave the view untouched and log nothing.
 */
package weightdialog

import analytics.events2.ProfileWeightErrorEvent
import analytics.events2.ProfileWeightEvent
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle
import android.text.InputFilter
import api.operations.DateFormatConfig.INSTANCE as DateFormatConfig
import api.operations.datePattern
import app.ext.parseDouble
import app.fitness5.WeightValidator
import fitness.model.WeightUnit
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ui.decimal.DecimalInputFilter
import javax.inject.Inject

class AddMeasurementPresenter @Inject constructor(
        private val validateAddWeightInput: WeightValidator,
        private val analyticManager: AnalyticManager
) {

    // region Lifecycle

    private lateinit var weightUnit: WeightUnit
    private var view: AddMeasurementView? = null
    private var currentValue: Double = 0.0

    fun attachView(view: AddMeasurementView, weightUnit: WeightUnit) {
        this.view = view
        this.weightUnit = weightUnit
    }

    fun detachView() {
        view = null
    }

    // endregion

    // region View Interaction

    fun onInputChanged(input: String) {
        // Empty or unparseable text becomes 0.0, which updateSubmitState turns into a disabled
        // submit button.
        currentValue = input.parseDouble() ?: 0.0
        view?.hideInputError()
        updateSubmitState()
    }

    fun submitWeight() {
        if (isValidInput()) {
            view?.onSubmitted(currentValue)
        } else {
            view?.let {
                trackEvent(ProfileWeightErrorEvent.INSTANCE)
                // For UNKNOWN the error event is still logged, but no range message is shown.
                when (weightUnit) {
                    WeightUnit.LB -> it.showRangeError(66.0, 440.0, WeightUnit.LB.name.lowercase())
                    WeightUnit.KG -> it.showRangeError(30.0, 200.0, WeightUnit.KG.name.lowercase())
                    WeightUnit.UNKNOWN -> {}
                }
            }
        }
    }

    fun populateView() {
        val calendar = Calendar.getInstance().time
        // The title shows today's date, formatted with the configured pattern in the device's
        // default locale.
        val date = SimpleDateFormat(DateFormatConfig.datePattern(), Locale.getDefault()).format(calendar)

        view?.apply {
            showUnitLabel(weightUnit.name.lowercase())
            showTitle(date)
        }
        trackEvent(ProfileWeightEvent.INSTANCE)
    }

    fun cancel() {
        view?.close()
    }

    // endregion

    // region Utils

    fun createInputFilters(): Array<InputFilter> {
        return arrayOf(DecimalInputFilter(3, 1))
    }

    fun getAllowedCharacters(): String {
        // Pounds accept whole numbers only, while other units also allow a decimal point or a
        // comma.
        return if (weightUnit == WeightUnit.LB) "0123456789" else "0123456789.,"
    }

    private fun isValidInput(): Boolean {
        val validatorParams = WeightValidator.ValidationParams(currentValue, weightUnit)
        return validateAddWeightInput.validate(validatorParams)
    }

    private fun trackEvent(event: EventSource, eventBundle: Bundle? = event.bundle) {
        // With no view attached no event is logged, because the manager needs the view's host
        // activity.
        val currentView = view ?: return
        analyticManager.logEvent(currentView.hostActivity(), event, eventBundle)
    }

    private fun updateSubmitState() {
        // Any positive value enables submit, and the range check waits until submitWeight; for
        // example 5.0 enables the button but fails validation there.
        if (currentValue > 0.0) {
            view?.enableSubmit()
        } else {
            view?.disableSubmit()
        }
    }

    // endregion
}
