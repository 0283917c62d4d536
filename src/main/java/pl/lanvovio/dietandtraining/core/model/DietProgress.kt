/*
 * Immutable wrapper around a non-null list of DietProgressResponse entries returned together.
 */
package pl.lanvovio.dietandtraining.core.model

data class DietProgress(
    val response: List<DietProgressResponse>,
)
