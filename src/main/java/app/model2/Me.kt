/*
 * Holds one GraphQL object type named Me, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class Me {
  companion object {
    val definition: ObjectType = ObjectType.Builder("Me")
      .build()
  }
}
