/*
 * Provides the Apollo ObjectType descriptor for OnDemandWorkoutExtendedCategory, created once in
 * the companion object.
 */
package app.model2

/**
 * Workouts categories
 */
abstract class OnDemandWorkoutExtendedCategory {
  companion object {
    val type: com.apollographql.apollo3.api.ObjectType = com.apollographql.apollo3.api.ObjectType.Builder("OnDemandWorkoutExtendedCategory").build()
  }
}
