/*
 * Holds the two inputs from which Braze eligibility is decided.
 */
package app.braze

internal data class BrazeEligibility(
    val userId: String?,
    val isNotificationEnabled: Boolean,
)
