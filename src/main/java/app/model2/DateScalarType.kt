package app.model2

abstract class DateScalarType {
  companion object {
    private val dateType: j2.x_2 =
        j2.x_2(
            "Date",
            "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper"
        )

    /**
     * Shares its wrapper class name with DateTimeScalarType.
     */
    fun getDateType(): j2.x_2 = dateType
  }
}
