/*
 * Exposes a GraphQL object type named WorkoutCategoryType, built once from its name.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class WorkoutCategoryType {
  companion object {
    val definition: ObjectType = ObjectType.Builder("WorkoutCategoryType")
      .build()
  }
}
