package app.model2

abstract class CycleObjectType {
  companion object {
    private val cycleType: j2.O_2 =
        j2.O_2.a_2(
                "Cycle"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getCycleType(): j2.O_2 = cycleType
  }
}
