/*
 * Logs a user_action event for the popup's disagree button. The action text is the same for every
 * category; only the location changes.
 */
package app.pelbevik

import android.os.Bundle
import analytics.purchase.AnalyticManager

class ReminderPopupDisagreeEvent(type: ReminderCategory) : ReminderPopupEvent(type) {

    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action")

    override val bundle get() = Bundle().apply {
        putString("action", "tap-disagree_workout_reminder")
        putString("location", getLocation())
    }
}
