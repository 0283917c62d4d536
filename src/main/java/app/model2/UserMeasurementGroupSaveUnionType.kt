/*
 * Defines the Apollo union "UserMeasurementGroupSaveType". A save returns an unauthorized error, a
 * validation error or the success object type.
 */
package app.model2

abstract class UserMeasurementGroupSaveUnionType {
  companion object {
    /**
     * Initializing this union calls into UserMeasurementGroupSaveSuccessObjectType's companion, so
     * the success type is built first.
     */
    private val userMeasurementGroupSaveUnionType: com.apollographql.apollo3.api.UnionType =
        com.apollographql.apollo3.api.UnionType(
            "UserMeasurementGroupSaveType",
            UnauthorizedException.type,
            ValidationExceptionSchema.schema,
            UserMeasurementGroupSaveSuccessObjectType.getUserMeasurementGroupSaveSuccessType()
        )

    fun getUserMeasurementGroupSaveUnionType(): com.apollographql.apollo3.api.UnionType = userMeasurementGroupSaveUnionType
  }
}
