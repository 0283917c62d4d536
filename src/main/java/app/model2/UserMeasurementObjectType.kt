/*
 * Holds one shared Apollo object type named "UserMeasurement". It is built once in the companion
 * and returned by its getter.
 */
package app.model2

abstract class UserMeasurementObjectType {
  companion object {
    private val userMeasurementType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "UserMeasurement"
            )
            .build()

    fun getUserMeasurementType(): com.apollographql.apollo3.api.ObjectType = userMeasurementType
  }
}
