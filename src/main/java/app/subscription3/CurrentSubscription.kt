/*
 * Flags diet and workout access alongside an optional subscription type string.
 */
package app.subscription3

data class CurrentSubscription(
    val hasDietAccess: Boolean,
    val hasWorkoutAccess: Boolean,
    val subscriptionType: String?,
)
