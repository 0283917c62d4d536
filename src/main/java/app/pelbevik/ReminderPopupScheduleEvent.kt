/*
 * Reports the popup as a Firebase screen named after its category's location, with the inherited
 * bundle.
 */
package app.pelbevik

import analytics.purchase.AnalyticManager

class ReminderPopupScheduleEvent(type: ReminderCategory) : ReminderPopupEvent(type) {

    override val event: AnalyticManager.Event get() = AnalyticManager.Event.FirebaseScreen(getLocation())
}
