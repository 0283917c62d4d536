package app.tracking.events

import analytics.purchase.Event
import android.os.Bundle
import app.livestream2.LiveStream

/**
 * Player event sent when the user taps the player settings control.
 */
class PlayerSettingsEvent(id: Int, type: LiveStream.LiveStreamType,
                          eventName: String?,
                          enabled: Boolean) :
    PlayerEvent {

    private val event =
        Event.LogEvent()

    /**
     * The base bundle is built first and the settings tap action is added to it on each call.
     */
    override fun toBundle(): Bundle {
        val bundle = super<PlayerEvent>.toBundle()
        bundle.putString("action", "tap-player_settings")
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

    override fun logEvent() = event

}
