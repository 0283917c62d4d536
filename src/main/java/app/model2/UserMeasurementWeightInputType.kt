/*
 * Holds a weight measurement as a numeric value paired with its unit.
 */
package app.model2

data class UserMeasurementWeightInputType(
    val value: Double,
    val unit: WeightUnit
)
