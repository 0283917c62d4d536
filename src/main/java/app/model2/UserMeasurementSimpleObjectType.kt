package app.model2

abstract class UserMeasurementSimpleObjectType {
  companion object {
    /**
     * The schema name ends in "Type", unlike the other object names in these files.
     */
    private val userMeasurementSimpleType: j2.O_2 =
        j2.O_2.a_2(
                "UserMeasurementSimpleType"
            )
            .a()

    fun getUserMeasurementSimpleType(): j2.O_2 = userMeasurementSimpleType
  }
}
