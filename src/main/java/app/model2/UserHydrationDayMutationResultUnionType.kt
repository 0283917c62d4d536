package app.model2

abstract class UserHydrationDayMutationResultUnionType {
  companion object {
    /**
     * Lists the three result shapes a hydration day mutation can resolve to.
     */
    private val userHydrationDayMutationResultUnionType: com.apollographql.apollo3.api.UnionType =
        com.apollographql.apollo3.api.UnionType(
            "UserHydrationDayMutationResultType",
            UnauthorizedException.type,
            ValidationExceptionSchema.schema,
            UserHydrationDay.type
        )

    /**
     * The member order is the argument order given to UnionType: unauthorized, validation, then the day
     * itself.
     */
    fun getUserHydrationDayMutationResultUnionType(): com.apollographql.apollo3.api.UnionType = userHydrationDayMutationResultUnionType
  }
}
