/*
 * Declares the Apollo custom scalar "Date" and the class name its values map to. @JvmField also
 * exposes it as a field for Java callers.
 */
package app.model2

abstract class DateScalarType {
  companion object {
    @JvmField val dateType: com.apollographql.apollo3.api.CustomScalarType =
        com.apollographql.apollo3.api.CustomScalarType(
            "Date",
            "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper"
        )

    fun getDateType(): com.apollographql.apollo3.api.CustomScalarType = dateType
  }
}
