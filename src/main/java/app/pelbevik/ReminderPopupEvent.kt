/*
 * Base for the reminder popup analytics events. It holds the category and maps it to a location
 * name, and it keeps the EventSource default bundle unless a subclass overrides it.
 */
package app.pelbevik

import android.os.Bundle
import analytics.purchase.EventSource

abstract class ReminderPopupEvent(protected val type: ReminderCategory) : EventSource {

    override val bundle: Bundle get() = super.bundle
    /**
     * There is one branch per category, so a new category needs a location here.
     */
    protected fun getLocation() = when (type) {
        ReminderCategory.NewWorkout -> "New_Workout_Reminder_Popup"
        ReminderCategory.NewFeature -> "Workout_Reminder_New_Feature"
    }
}
