package app.model2

abstract class UserMeasurementGroupSaveUnionType {
  companion object {
    /**
     * Same unauthorized and validation members as the hydration day union, with the save success
     * type as the third.
     */
    private val userMeasurementGroupSaveUnionType: j2.X_2 =
        j2.X_2(
            "UserMeasurementGroupSaveType",
            UnauthorizedException.getType(),
            ValidationExceptionSchema.getSchema(),
            UserMeasurementGroupSaveSuccessObjectType.getUserMeasurementGroupSaveSuccessType()
        )

    fun getUserMeasurementGroupSaveUnionType(): j2.X_2 = userMeasurementGroupSaveUnionType
  }
}
