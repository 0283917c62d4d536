package app.model2

abstract class PriceListResultUnionType {
  companion object {
    /**
     * A price list result is either the PriceList type or the error schema.
     */
    private val priceListResultType: j2.X_2 =
        j2.X_2(
            "PriceListResultType",
            PriceList.getType(),
            ErrorSchema.getSchema()
        )

    fun getPriceListResultType(): j2.X_2 = priceListResultType
  }
}
