/*
 * Holds one shared Apollo object type named "PriceListProductField". It is created once in the
 * companion and returned by its getter.
 */
package app.model2

abstract class PriceListProductFieldObjectType {
  companion object {
    private val priceListProductFieldType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "PriceListProductField"
            )
            .build()

    fun getPriceListProductFieldType(): com.apollographql.apollo3.api.ObjectType = priceListProductFieldType
  }
}
