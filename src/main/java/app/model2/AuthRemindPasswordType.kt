/*
 * Declares the AuthRemindPasswordType GraphQL union, whose members are BasicMutationSuccess and
 * ValidationExceptionSchema.
 */
package app.model2

import com.apollographql.apollo3.api.UnionType

abstract class AuthRemindPasswordType {
  companion object {
    val type: UnionType = UnionType(
        "AuthRemindPasswordType",
        BasicMutationSuccess.type, ValidationExceptionSchema.schema)
  }
}
