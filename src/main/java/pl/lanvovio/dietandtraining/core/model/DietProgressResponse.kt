/*
 * Groups a non-null list of ImageTemplate entries under a non-null string kind.
 */
package pl.lanvovio.dietandtraining.core.model

data class DietProgressResponse(
    val kind: String,
    val templates: List<ImageTemplate>,
)
