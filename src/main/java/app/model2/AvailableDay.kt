/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type AvailableDay.
 */
package app.model2

abstract class AvailableDay {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("AvailableDay").build()
  }
}
