/*
 * Holds a single GraphQL object type, built with only its name.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class ActiveSubscription {
  companion object {
    val definition: ObjectType = ObjectType.Builder("ActiveSubscription").build()
  }
}
