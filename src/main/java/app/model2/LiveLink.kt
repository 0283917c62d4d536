/*
 * Exposes a GraphQL object type named LiveLink, built once with nothing more.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class LiveLink {
  companion object {
    val definition: ObjectType = ObjectType.Builder("LiveLink")
      .build()
  }
}
