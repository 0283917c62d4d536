/*
 * Holds one shared Apollo object type named "UserHydrationDayPortion". It is built once when the
 * companion loads and returned unchanged by its getter.
 */
package app.model2

abstract class UserHydrationDayPortionObjectType {
  companion object {
    private val userHydrationDayPortionType: com.apollographql.apollo3.api.ObjectType =
        com.apollographql.apollo3.api.ObjectType.Builder(
                "UserHydrationDayPortion"
            )
            .build()

    fun getUserHydrationDayPortionType(): com.apollographql.apollo3.api.ObjectType = userHydrationDayPortionType
  }
}
