package app.model2

/**
 * Workouts
 */
abstract class OnDemandWorkoutType {
  companion object {
    /**
     * Built from the WorkoutEntity and LiveWorkout object types, in this order.
     */
    val type: com.apollographql.apollo3.api.UnionType = com.apollographql.apollo3.api.UnionType(
        "OnDemandWorkoutType",
        WorkoutEntityType.type,
        LiveWorkout.definition
    )
  }
}
