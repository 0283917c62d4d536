package app.model2

abstract class UserDiet {
  companion object {
    /**
     * Registered under the name "UserDiet" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("UserDiet").a()
  }
}
