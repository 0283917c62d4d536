/*
 * Logs a tap on the jump-timeline control: constructor values fill the PlayerEvent properties, and
 * the bundle adds an action entry to the interface's default one.
 */
package app.tracking.events

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.livestream2.LiveStream

class JumpTimelineEvent(id: Int, type: LiveStream.LiveStreamType,
                        eventName: String?,
                        enabled: Boolean) :
    PlayerEvent {

    override val event: Event =
        Event.Log()

    /**
     * No backing field, so it is recomputed on each read.
     */
    override val bundle: Bundle get() {
        val bundle = super<PlayerEvent>.bundle
        bundle.putString("action", "tap-jump_timeline")
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

}
