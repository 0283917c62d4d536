/*
 * Any non-empty user ID or granted notification permission makes Braze eligible.
 */
package app.braze

internal object BrazeEligibilityUtils {

    fun isEligible(eligibility: BrazeEligibility): Boolean {
        return !eligibility.userId.isNullOrEmpty() || eligibility.isNotificationEnabled
    }

}
