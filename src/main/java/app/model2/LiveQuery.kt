/*
 * Exposes a GraphQL object type named LiveQuery, built once with nothing more.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class LiveQuery {
  companion object {
    val definition: ObjectType = ObjectType.Builder("LiveQuery")
      .build()
  }
}
