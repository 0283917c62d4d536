package app.model2

abstract class UserAchievement {
  companion object {
    /**
     * Registered under the name "UserAchievement" with no further configuration.
     */
    val type: j2.O_2 = j2.O_2.a_2("UserAchievement").a()
  }
}
