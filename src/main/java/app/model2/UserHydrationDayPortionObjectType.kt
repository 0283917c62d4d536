package app.model2

abstract class UserHydrationDayPortionObjectType {
  companion object {
    private val userHydrationDayPortionType: j2.O_2 =
        j2.O_2.a_2(
                "UserHydrationDayPortion"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getUserHydrationDayPortionType(): j2.O_2 = userHydrationDayPortionType
  }
}
