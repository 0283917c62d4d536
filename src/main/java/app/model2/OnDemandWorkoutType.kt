package app.model2

/**
 * Workouts
 */
abstract class OnDemandWorkoutType {
  companion object {
    /**
     * Built from the custom and workout adapter types, in this order.
     */
    val type: j2.X_2 = j2.X_2(
        "OnDemandWorkoutType",
        CustomTypeAdapters.type,
        WorkoutTypeAdapters.type
    )
  }
}
