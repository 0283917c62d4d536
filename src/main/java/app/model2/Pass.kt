/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type Pass.
 */
package app.model2

abstract class Pass {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Pass").build()
  }
}
