/*
 * Declares the BasicMutationType Apollo union, whose possible members are the success,
 * unauthorized and validation object types.
 */
package app.model2

abstract class BasicMutationType {
  companion object {
    val type: com.apollographql.apollo3.api.UnionType = com.apollographql.apollo3.api.UnionType(
        "BasicMutationType",
        BasicMutationSuccess.type,
        UnauthorizedException.type,
        ValidationExceptionSchema.schema
    )
  }
}
