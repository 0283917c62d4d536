/*
 * Pairs a workout's details with its program; either may be null.
 */
package pl.lanvovio.dietandtraining.core.model

data class WorkoutResponse (
    var program : Program?,

    var workout : WorkoutDetails?
)
