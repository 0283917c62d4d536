package app.model2

abstract class UserMeasurementHeightValueScalarType {
  companion object {
    private val userMeasurementHeightValueType: j2.x_2 =
        j2.x_2(
            "UserMeasurementHeightValueType",
            "java.lang.Integer"
        )

    fun getUserMeasurementHeightValueType(): j2.x_2 = userMeasurementHeightValueType
  }
}
