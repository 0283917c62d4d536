/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type UserAchievement.
 */
package app.model2

abstract class UserAchievement {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("UserAchievement").build()
  }
}
