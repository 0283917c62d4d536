/*
 * Logs Training_Day_Repeat with the default EventSource bundle unchanged. The bundle override adds
 * no keys of its own.
 */
package app.analytics.training

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource
import android.os.Bundle

abstract class TrainingDayRepeatEvent : EventSource {

    companion object {
    }

    override val event: AnalyticManager.Event
        get() = AnalyticManager.Event.Log(firebaseEvent = "Training_Day_Repeat")

    override val bundle: Bundle
        get() {
            val items = super.bundle
            return items
        }
}
