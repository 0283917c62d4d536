/*
 * Holds one shared Apollo object type whose schema name is "UserMeasurementSimpleType". Unlike the
 * other object types here, that name keeps the Type suffix.
 */
package app.model2

abstract class UserMeasurementSimpleObjectType {
  companion object {
    private val userMeasurementSimpleType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "UserMeasurementSimpleType"
            )
            .build()

    fun getUserMeasurementSimpleType(): com.apollographql.apollo3.api.ObjectType = userMeasurementSimpleType
  }
}
