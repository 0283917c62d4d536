/*
 * Declares the Apollo custom scalar "DateTime". It maps to the same class name that DateScalarType
 * uses for "Date".
 */
package app.model2

abstract class DateTimeScalarType {
  companion object {
    @JvmField val dateTimeType: com.apollographql.apollo3.api.CustomScalarType =
        com.apollographql.apollo3.api.CustomScalarType(
            "DateTime",
            "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper"
        )

    fun getDateTimeType(): com.apollographql.apollo3.api.CustomScalarType = dateTimeType
  }
}
