/*
 * Mutable program holder: a nullable id and nullable workouts keyed by string.
 */
package pl.lanvovio.dietandtraining.core.model

import java.util.HashMap

data class CurrentProgram(
    var programId: Int?,
    var workouts: HashMap<String, WorkoutDetails>?,
)
