/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type Pagination.
 */
package app.model2

/**
 * Pagination model
 */
abstract class Pagination {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Pagination").build()
  }
}
