/*
 * Holds one shared Apollo object type named "ProgramAsset". It is built once and returned by
 * getProgramAssetType.
 */
package app.model2

abstract class ProgramAssetObjectType {
  companion object {
    private val programAssetType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "ProgramAsset"
            )
            .build()

    fun getProgramAssetType(): com.apollographql.apollo3.api.ObjectType = programAssetType
  }
}
