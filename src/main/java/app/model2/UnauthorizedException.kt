/*
 * Provides the UnauthorizedException ObjectType descriptor, also listed as a BasicMutationType
 * union member.
 */
package app.model2

abstract class UnauthorizedException {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("UnauthorizedException").build()
  }
}
