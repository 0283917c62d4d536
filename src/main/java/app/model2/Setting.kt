/*
 * Holds one GraphQL object type named Setting, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class Setting {
  companion object {
    val definition: ObjectType = ObjectType.Builder("Setting")
      .build()
  }
}
