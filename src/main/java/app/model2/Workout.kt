/*
 * Exposes a GraphQL object type named Workout, built once from its name.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class Workout {
  companion object {
    val definition: ObjectType = ObjectType.Builder("Workout")
      .build()
  }
}
