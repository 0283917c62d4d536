package app.pelbevik

import android.os.Bundle
import analytics.purchase.AnalyticsTracker

class ReminderPopupDisagreeEvent(type: GetLogoutEventUseCase) : ReminderPopupEvent(type) {

    override val event: AnalyticsTracker.Event get() = AnalyticsTracker.Event.LogEvent("user_action")

    /**
     * The action is the same for every type; only the location varies.
     */
    override fun getBundle() = Bundle().apply {
        putString("action", "tap-disagree_workout_reminder")
        putString("location", getLocation())
    }
}
