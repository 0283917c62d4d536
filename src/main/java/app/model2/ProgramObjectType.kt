/*
 * Holds one shared Apollo object type named "Program". It is built once and returned unchanged by
 * its getter.
 */
package app.model2

abstract class ProgramObjectType {
  companion object {
    private val programType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "Program"
            )
            .build()

    fun getProgramType(): com.apollographql.apollo3.api.ObjectType = programType
  }
}
