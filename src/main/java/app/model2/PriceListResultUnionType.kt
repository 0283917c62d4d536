/*
 * Defines the Apollo union "PriceListResultType" with the members PriceList.type and
 * ErrorSchema.schema, so a result is one of those two.
 */
package app.model2

abstract class PriceListResultUnionType {
  companion object {
    private val priceListResultType: com.apollographql.apollo3.api.UnionType =
        com.apollographql.apollo3.api.UnionType(
            "PriceListResultType",
            PriceList.type,
            ErrorSchema.schema
        )

    fun getPriceListResultType(): com.apollographql.apollo3.api.UnionType = priceListResultType
  }
}
