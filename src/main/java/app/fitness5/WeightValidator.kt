/*
 * Checks a weight against an inclusive range chosen by its unit.
 */
package app.fitness5

import fitness.model.WeightUnit
import javax.inject.Inject

/**
 * Accepts a weight the profile's weight dialog may save: 30 to 200 kg, or 66 to 440 lb, the range the dialog
 * names when it refuses one (AddMeasurementPresenter.submitWeight); none with no known unit.
 */
class WeightValidator @Inject constructor() {

    data class ValidationParams(val weight: Double, val unit: WeightUnit)

    fun validate(params: ValidationParams): Boolean = when (params.unit) {
        /**
         * The bounds are inclusive: 30.0 and 200.0 pass, and 29.9 fails.
         */
        WeightUnit.KG -> params.weight in 30.0..200.0
        /**
         * 30 × 2.2 = 66 and 200 × 2.2 = 440, so the pound range about matches the kilogram one.
         */
        WeightUnit.LB -> params.weight in 66.0..440.0
        WeightUnit.UNKNOWN -> false
    }
}
