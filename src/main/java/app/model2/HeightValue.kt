package app.model2

/**
 * The UserMeasurementHeightInputType input: a height and its unit (centimeters, or whole inches).
 */
data class HeightValue(
    val value: Int,
    val unit: UserMeasurementHeightUnitEnum
)
