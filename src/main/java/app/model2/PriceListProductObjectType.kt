/*
 * Holds one shared Apollo object type named "PriceListProduct". It is created once in the
 * companion and returned by its getter.
 */
package app.model2

abstract class PriceListProductObjectType {
  companion object {
    private val priceListProductType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "PriceListProduct"
            )
            .build()

    fun getPriceListProductType(): com.apollographql.apollo3.api.ObjectType = priceListProductType
  }
}
