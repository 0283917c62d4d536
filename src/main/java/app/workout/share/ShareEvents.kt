/*
 * Analytics events of the share screen, each a fixed log name. The bundle each event has by
 * default is the one EventSource provides. A new event object is made on every read, and only its
 * name is fixed here.
 */
package app.workout.share

import analytics.purchase.AnalyticManager
import analytics.purchase.EventSource

/** The share screen's analytics events; SharePresenter adds the training ids (and image) to each bundle. */
object ShareStartedEvent : EventSource {
    /**
     * Logged when sharing starts.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_started")
}

object ShareOpenedEvent : EventSource {
    /**
     * Logged when the share screen opens.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_opened")
}

object ShareClickedEvent : EventSource {
    /**
     * Logged on the share button.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_clicked")
}

object ShareSavedEvent : EventSource {
    /**
     * Logged when the image is saved.
     */
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_saved")
}

object ShareImageEvent : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_image")
}

object ShareHeaderEvent : EventSource {
    override val event: AnalyticManager.Event get() = AnalyticManager.Event.Log("share_header")
}
