/*
 * Holds the Apollo object type "UserMeasurementGroupSaveSuccess", built once.
 * UserMeasurementGroupSaveUnionType uses it as its success member.
 */
package app.model2

abstract class UserMeasurementGroupSaveSuccessObjectType {
  companion object {
    private val userMeasurementGroupSaveSuccessType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "UserMeasurementGroupSaveSuccess"
            )
            .build()

    fun getUserMeasurementGroupSaveSuccessType(): com.apollographql.apollo3.api.ObjectType = userMeasurementGroupSaveSuccessType
  }
}
