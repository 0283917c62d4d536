package app.model2

abstract class BalanceScene {
  companion object {
    /**
     * Uses I_2 rather than O_2, unlike most types in this package.
     */
    val type: j2.I_2 = j2.I_2.a_2("BalanceScene").a()
  }
}
