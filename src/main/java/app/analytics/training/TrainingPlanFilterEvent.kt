/*
 * Builds a user_action event describing a filter tap at TrainingPlanFilter. Each chosen-option
 * list is written into the bundle as a single string.
 */
package app.analytics.training

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

/** A chosen filter option as the event sends it (its name). */
typealias FilterItem = String

abstract class TrainingPlanFilterEvent(
    private val location: List<FilterItem>,
    private val difficulty: List<FilterItem>,
    private val trainerId: List<FilterItem>
) : EventSource {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log(firebaseEvent = "user_action")

    override val bundle: Bundle
        get() {
            val items = super.bundle
            items.putString("action", "tap-filter_option")
            items.putString("location", "TrainingPlanFilter")
            // List.toString joins items inside brackets, so listOf("Home", "Gym") is sent as
            // "[Home, Gym]" and an empty selection as "[]".
            items.putString("filter_location", location.toString())
            items.putString("filter_trainer", trainerId.toString())
            items.putString("filter_difficulty", difficulty.toString())
            return items
        }
}
