package app.model2

abstract class ProgramObjectType {
  companion object {
    private val programType: j2.O_2 =
        j2.O_2.a_2(
                "Program"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getProgramType(): j2.O_2 = programType
  }
}
