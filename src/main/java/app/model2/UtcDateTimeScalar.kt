package app.model2

/**
 * Date time in UTC time format
 */
abstract class UtcDateTimeScalar {
  companion object {
    /**
     * Values map to the DateWrapper class named by its fully qualified name, so moving that class
     * breaks this mapping.
     */
    val type: com.apollographql.apollo3.api.CustomScalarType = com.apollographql.apollo3.api.CustomScalarType("UTCDateTime",
        "pl.lanvovio.dietandtraining.domain.common.data.offline.DateWrapper")
  }
}
