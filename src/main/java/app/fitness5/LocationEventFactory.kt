/*
 * Checks a weight against an inclusive range for its unit, 30 to 200 for KG and 66 to 440 for LB,
 * and throws for any other unit instead of returning false.
 */
package app.fitness5

import app.evnotix.Action
import fitness.model.WeightUnit

/**
 * Checks that a weight lies within the accepted range of its unit
 */
class LocationEventFactory : Action<LocationEventFactory.Params, Boolean>() {

    companion object

    data class Params(val input: Double, val unit: WeightUnit)

    override fun run(params: Params): Boolean {
        return when (params.unit) {
            WeightUnit.KG -> {
                params.input in 30.0..200.0
            }
            WeightUnit.LB -> {
                params.input in 66.0..440.0
            }
            else ->
                throw UnsupportedOperationException("Cannot run validator on unknown unit type")
        }
    }
}
