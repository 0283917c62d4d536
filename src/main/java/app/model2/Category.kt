/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type Category.
 */
package app.model2

abstract class Category {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("Category").build()
  }
}
