package app.model2

/**
 * Workouts
 */
abstract class OnDemandWorkoutType {
  companion object {
    /**
     * Built from the custom and workout adapter types, in this order.
     */
    val type: com.apollographql.apollo3.api.UnionType = com.apollographql.apollo3.api.UnionType(
        "OnDemandWorkoutType",
        CustomTypeAdapters.type,
        WorkoutTypeAdapters.type
    )
  }
}
