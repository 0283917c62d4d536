/*
 * Describes one training program: texts, image, weekly workout range, restrictions, equipment and
 * workouts, with every field nullable and mutable.
 */
package pl.lanvovio.dietandtraining.core.model

import app.training.Workout

data class Program(
    var id: Int?,
    var title: String?,
    var subtitle: String?,
    var description: String?,
    var imageUrl: String?,
    var minWorkoutsPerWeek: Int?,
    var maxWorkoutsPerWeek: Int?,
    var restrictions: String?,
    var requiredEquipment: String?,
    var workouts: List<Workout>?,
    var programType: String?,
    var workoutCount: Int?
)
