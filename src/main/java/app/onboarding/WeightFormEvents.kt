/*
 * Two analytics sources for the onboarding weight steps; they share one bundle builder and differ
 * only in the action and location strings.
 */
package app.onboarding

import android.os.Bundle
import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

/** Logs the current weight the user confirmed on the Weight step, with its unit. */
class CurrentWeightForm(private val weight: Int, private val unit: String) : EventSource {
    /**
     * A getter, so each read builds a new Log event.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action", "", "")

    override val bundle: Bundle
        get() = weightBundle("tap-weight", "Weight", weight, unit)
}

/** Logs the target weight the user confirmed on the Target-weight step, with its unit. */
class TargetWeightForm(private val weight: Int, private val unit: String) : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action", "", "")

    override val bundle: Bundle
        get() = weightBundle("tap-target_weight", "Target-weight", weight, unit)
}

/**
 * E.g. 70 and kg on the Weight step give action tap-weight, location Weight, selected_weight 70
 * and unit kg; weight is an Int, so no decimals are logged.
 */
private fun weightBundle(action: String, location: String, weight: Int, unit: String) = Bundle().apply {
    putString("action", action)
    putString("location", location)
    putInt("selected_weight", weight)
    putString("unit", unit)
}
