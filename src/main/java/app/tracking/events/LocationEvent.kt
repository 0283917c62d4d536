package app.tracking.events

import analytics.purchase.AnalyticManager.Event
import app.livestream2.LiveStream

/**
 * Screen event carrying the player location instead of a tap action.
 */
class LocationEvent(id: Int, type: LiveStream.LiveStreamType,
                    eventName: String?,
                    enabled: Boolean) :
    PlayerEvent {

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

    // initialized after the properties above, since the default location reads them
    override val event = Event.FirebaseScreen(
        location
    )
}
