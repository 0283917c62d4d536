/*
 * Holds one re-eligibility count that the checks below read three ways: zero disables eligibility,
 * a positive value is returned as the count, and -1 means unlimited. The same value round-trips
 * through the re_eligibility JSON key.
 */
package app.core2

import com.braze.support.BrazeLogger.Priority.E
import com.braze.support.BrazeLogger.brazelog
import org.json.JSONException
import org.json.JSONObject

internal class ReEligibilityConfig(private val reEligibility: Int) : ReEligibility {
    override fun isEligibilityDisabled(): Boolean = reEligibility == 0

    override fun getReEligibilityValue(): Int? = reEligibility.takeIf { it > 0 }

    override fun isReEligibilityUnlimited(): Boolean = reEligibility == -1

    override fun forJsonPut(): JSONObject? {
        return try {
            JSONObject().apply {
                put("re_eligibility", reEligibility)
            }
        } catch (e: JSONException) {
            brazelog(E, e) { "Could not convert ReEligibilityConfig to JSON" }
            null
        }
    }

    /**
     * A missing re_eligibility key defaults to -1, which reads as unlimited.
     */
    constructor(json: JSONObject) : this(
        reEligibility = json.optInt("re_eligibility", -1)
    )

    companion object
}
