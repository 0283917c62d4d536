package app.model2

abstract class DateTimeScalarType {
  companion object {
    /**
     * Maps to the same wrapper class as Date, so both scalars share one runtime type.
     */
    private val dateTimeType: j2.x_2 =
        j2.x_2(
            "DateTime",
            "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper"
        )

    fun getDateTimeType(): j2.x_2 = dateTimeType
  }
}
