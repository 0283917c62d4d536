/*
 * Lists the calls the presenter makes on the weight dialog: closing, submit state, range error and
 * labels.
 */
package weightdialog

import androidx.fragment.app.FragmentActivity

/** The weight dialog as AddMeasurementPresenter sees it. */
interface AddMeasurementView {
    /**
     * This can return null, so callers must check the result before using it.
     */
    fun hostActivity(): FragmentActivity?
    fun close()
    fun onSubmitted(measurement: Double)
    fun disableSubmit()
    fun enableSubmit()
    fun showRangeError(from: Double, to: Double, unit: String)
    fun hideInputError()
    fun showTitle(text: String)
    fun showUnitLabel(text: String)
}
