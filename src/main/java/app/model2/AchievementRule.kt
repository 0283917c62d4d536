/*
 * Exposes a GraphQL object type built once from its name alone.
 */
package app.model2

import com.apollographql.apollo3.api.ObjectType

abstract class AchievementRule {
  companion object {
    val definition: ObjectType = ObjectType.Builder("AchievementRule")
      .build()
  }
}
