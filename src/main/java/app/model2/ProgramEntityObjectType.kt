package app.model2

abstract class ProgramEntityObjectType {
  companion object {
    private val programEntityType: j2.O_2 =
        j2.O_2.a_2(
                "ProgramEntity"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getProgramEntityType(): j2.O_2 = programEntityType
  }
}
