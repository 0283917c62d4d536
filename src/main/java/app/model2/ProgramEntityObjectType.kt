/*
 * Holds one shared Apollo object type named "ProgramEntity". It is built once and returned by
 * getProgramEntityType.
 */
package app.model2

abstract class ProgramEntityObjectType {
  companion object {
    private val programEntityType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "ProgramEntity"
            )
            .build()

    fun getProgramEntityType(): com.apollographql.apollo3.api.ObjectType = programEntityType
  }
}
