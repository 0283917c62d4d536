/*
 * Declares the Apollo custom scalar "UserMeasurementHeightValueType" and maps its values to the
 * class name java.lang.Integer. One companion instance holds it for all callers.
 */
package app.model2

abstract class UserMeasurementHeightValueScalarType {
  companion object {
    private val userMeasurementHeightValueType: com.apollographql.apollo3.api.CustomScalarType =
        com.apollographql.apollo3.api.CustomScalarType(
            "UserMeasurementHeightValueType",
            "java.lang.Integer"
        )

    fun getUserMeasurementHeightValueType(): com.apollographql.apollo3.api.CustomScalarType = userMeasurementHeightValueType
  }
}
