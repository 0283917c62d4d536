/*
 * Declares the Mutation GraphQL object type, built with only its name set.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class MutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Mutation").build()
  }
}
