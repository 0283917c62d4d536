/*
 * Logs listening time: the constructor fills the PlayerEvent properties and keeps a ListenedTime
 * whose duration is added to the inherited bundle.
 */
package app.tracking.events

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.livestream2.LiveStream

class ListenedTimeEvent(id: Int, type: LiveStream.LiveStreamType,
                        eventName: String?,
                        enabled: Boolean,
                        private val listenedTime: ListenedTime) :
    PlayerEvent {

    override val event: Event =
        Event.Log("action")

    /**
     * Computed on each read, so it reports the duration ListenedTime holds at that moment.
     */
    override val bundle: Bundle get() {
        val bundle = super<PlayerEvent>.bundle
        bundle.putInt("listened_time", listenedTime.duration)
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

}
