package app.model2

abstract class UserHydrationDay {
  companion object {
    /**
     * Registered under the name "UserHydrationDay" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("UserHydrationDay").a()
  }
}
