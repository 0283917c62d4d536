/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type PriceList.
 */
package app.model2

abstract class PriceList {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("PriceList").build()
  }
}
