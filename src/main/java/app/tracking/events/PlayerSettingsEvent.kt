/*
 * Logs a tap on the player-settings control: constructor values fill the PlayerEvent properties,
 * and the bundle extends the interface's default with an action entry.
 */
package app.tracking.events

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.livestream2.LiveStream

class PlayerSettingsEvent(id: Int, type: LiveStream.LiveStreamType,
                          eventName: String?,
                          enabled: Boolean) :
    PlayerEvent {

    override val event: Event =
        Event.Log()

    /**
     * Recomputed on every read, with nothing cached.
     */
    override val bundle: Bundle get() {
        val bundle = super<PlayerEvent>.bundle
        bundle.putString("action", "tap-player_settings")
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

}
