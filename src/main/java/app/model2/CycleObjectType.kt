/*
 * Holds one shared Apollo object type named "Cycle". It is built once and returned unchanged by
 * its getter.
 */
package app.model2

abstract class CycleObjectType {
  companion object {
    private val cycleType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "Cycle"
            )
            .build()

    fun getCycleType(): com.apollographql.apollo3.api.ObjectType = cycleType
  }
}
