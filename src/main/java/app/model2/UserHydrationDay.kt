/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type UserHydrationDay.
 */
package app.model2

abstract class UserHydrationDay {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("UserHydrationDay").build()
  }
}
