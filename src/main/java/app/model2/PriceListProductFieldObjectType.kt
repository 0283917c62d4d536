package app.model2

abstract class PriceListProductFieldObjectType {
  companion object {
    private val priceListProductFieldType: j2.O_2 =
        j2.O_2.a_2(
                "PriceListProductField"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getPriceListProductFieldType(): j2.O_2 = priceListProductFieldType
  }
}
