package app.model2

abstract class UserMeasurementGroupSaveSuccessObjectType {
  companion object {
    private val userMeasurementGroupSaveSuccessType: j2.O_2 =
        j2.O_2.a_2(
                "UserMeasurementGroupSaveSuccess"
            )
            .a()

    /**
     * Referenced by UserMeasurementGroupSaveUnionType as its success member.
     */
    fun getUserMeasurementGroupSaveSuccessType(): j2.O_2 = userMeasurementGroupSaveSuccessType
  }
}
