/*
 * Exposes a GraphQL object type named WorkoutAsset, built once from its name.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class WorkoutAsset {
  companion object {
    val definition: ObjectType = ObjectType.Builder("WorkoutAsset")
      .build()
  }
}
