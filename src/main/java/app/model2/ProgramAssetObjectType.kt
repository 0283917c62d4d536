package app.model2

abstract class ProgramAssetObjectType {
  companion object {
    private val programAssetType: j2.O_2 =
        j2.O_2.a_2(
                "ProgramAsset"
            )
            .a()

    /**
     * Returns the one instance built when the companion loads.
     */
    fun getProgramAssetType(): j2.O_2 = programAssetType
  }
}
