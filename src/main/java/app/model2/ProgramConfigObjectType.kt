package app.model2

abstract class ProgramConfigObjectType {
  companion object {
    private val programConfigType: j2.O_2 =
        j2.O_2.a_2(
                "ProgramConfig"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getProgramConfigType(): j2.O_2 = programConfigType
  }
}
