/*
 * Logs a user_action event for the popup's agree button, with an action chosen by category and the
 * category's location.
 */
package app.pelbevik

import android.os.Bundle
import analytics.purchase.AnalyticManager

class ReminderPopupAgreeEvent(type: ReminderCategory) : ReminderPopupEvent(type) {

    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("user_action")

    override val bundle get() = Bundle().apply {
        putString("action", action)
        putString("location", getLocation())
    }

    /**
     * NewWorkout gives the agree action. Every other category, such as NewFeature, logs as
     * scheduling a workout.
     */
    private val action: String get() = when (type) {
        ReminderCategory.NewWorkout -> "tap-agree_workout_reminder"
        else -> "tap-schedule_workout"
    }
}
