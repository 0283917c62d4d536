package app.model2

abstract class Pass {
  companion object {
    /**
     * Registered under the name "Pass" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("Pass").a()
  }
}
