/*
 * Declares the MeMutation GraphQL object type, built with only its name set.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class MeMutationType {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MeMutation").build()
  }
}
