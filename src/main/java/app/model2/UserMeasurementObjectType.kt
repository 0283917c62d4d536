package app.model2

abstract class UserMeasurementObjectType {
  companion object {
    private val userMeasurementType: j2.O_2 =
        j2.O_2.a_2(
                "UserMeasurement"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getUserMeasurementType(): j2.O_2 = userMeasurementType
  }
}
