/*
 * Groups a titled list of ExerciseDetails; only programType must be non-null.
 */
package pl.lanvovio.dietandtraining.core.model

data class ExerciseGroup(
    var title: String?,
    var type: Int?,
    var exercises: List<ExerciseDetails>?,

    var programType: String
)
