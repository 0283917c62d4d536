/*
 * Holds two flags, one for general access and one for training access.
 */
package pl.lanvovio.dietandtraining.core.model

class UserAccess(
    val hasAccess: Boolean,
    val hasTrainingAccess: Boolean,
)
