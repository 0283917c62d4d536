/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type UserDiet.
 */
package app.model2

abstract class UserDiet {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("UserDiet").build()
  }
}
