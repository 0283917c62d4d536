/*
 * Exposes a GraphQL object type named LiveWorkout, built once with nothing more.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class LiveWorkout {
  companion object {
    val definition: ObjectType = ObjectType.Builder("LiveWorkout")
      .build()
  }
}
