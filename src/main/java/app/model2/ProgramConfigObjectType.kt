/*
 * Holds one shared Apollo object type named "ProgramConfig". It is built once and returned by
 * getProgramConfigType.
 */
package app.model2

abstract class ProgramConfigObjectType {
  companion object {
    private val programConfigType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "ProgramConfig"
            )
            .build()

    fun getProgramConfigType(): com.apollographql.apollo3.api.ObjectType = programConfigType
  }
}
