package app.pelbevik

import analytics.purchase.AnalyticsTracker

class ReminderPopupScheduleEvent(type: GetLogoutEventUseCase) : ReminderPopupEvent(type) {

    /**
     * Logged as a screen view named after the popup's location.
     */
    override val event: AnalyticsTracker.Event get() = AnalyticsTracker.Event.FirebaseScreen(getLocation())
}
