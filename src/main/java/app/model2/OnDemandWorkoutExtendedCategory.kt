package app.model2

/**
 * Workouts categories
 */
abstract class OnDemandWorkoutExtendedCategory {
  companion object {
    /**
     * The name passed must match the class name exactly as written here.
     */
    val type: j2.O_2 = j2.O_2.a_2("OnDemandWorkoutExtendedCategory").a()
  }
}
