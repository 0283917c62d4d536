package app.analytics.training

import analytics.purchase.AnalyticsTracker
import analytics.purchase.EventSource
import android.os.Bundle

/**
 * The event name is fixed and the bundle holds only the base fields.
 */
abstract class TrainingDayRepeatEvent : EventSource {

    companion object {
    }

    override val event: AnalyticsTracker.Event
        get() = AnalyticsTracker.Event.LogEvent(name = "Training_Day_Repeat")

    override val bundle: Bundle
        get() {
            val items = super.bundle
            return items
        }
}
