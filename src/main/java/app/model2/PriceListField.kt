/*
 * Exposes one shared Apollo ObjectType descriptor for the schema type PriceListField.
 */
package app.model2

abstract class PriceListField {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("PriceListField").build()
  }
}
