package app.model2

abstract class BalanceSceneMutation {
  companion object {
    /**
     * Registered under the name "BalanceSceneMutation" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("BalanceSceneMutation").a()
  }
}
