/*
 * Analytics event reported as the CategoryWorkoutList screen view. It adds the workout category
 * string to whatever bundle the EventSource default supplies.
 */
package app.analytics.training

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

abstract class CategoryWorkoutEvent(
    private val categoryType: String
) : EventSource {

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.FirebaseScreen(screenName = "CategoryWorkoutList")

    override val bundle: Bundle
        get() {
            val items = super.bundle
            items.putString("workout_category", categoryType)
            return items
        }
}
