package app.model2

abstract class PriceListProductObjectType {
  companion object {
    private val priceListProductType: j2.O_2 =
        j2.O_2.a_2(
                "PriceListProduct"
            )
            .a()

    /**
     * Built once when the companion loads, so every call returns the same instance.
     */
    fun getPriceListProductType(): j2.O_2 = priceListProductType
  }
}
