package workout

import app.training.SingleWorkout

/** The on-demand video workouts of the catalogue, by category (WorkoutsCategoriesQuery). */
sealed class WorkoutCategories {
    /** The workouts of one category. */
    data class Category(val id: Int, val name: String, val workouts: List<SingleWorkout>) : WorkoutCategories()
}
