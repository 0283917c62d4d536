/*
 * Holds one GraphQL object type named SimpleText, built from its name only.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class SimpleText {
  companion object {
    val definition: ObjectType = ObjectType.Builder("SimpleText")
      .build()
  }
}
