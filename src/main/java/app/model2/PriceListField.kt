package app.model2

abstract class PriceListField {
  companion object {
    /**
     * Registered under the name "PriceListField" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("PriceListField").a()
  }
}
