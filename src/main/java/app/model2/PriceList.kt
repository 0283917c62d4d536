package app.model2

abstract class PriceList {
  companion object {
    /**
     * Registered under the name "PriceList" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("PriceList").a()
  }
}
