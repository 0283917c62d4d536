package app.tracking.events

import analytics.purchase.Event
import android.os.Bundle
import app.livestream2.LiveStream

class QualityOptionsEvent(id: Int, type: LiveStream.LiveStreamType,
                          eventName: String?,
                          enabled: Boolean,
                          quality: Int?) :
    PlayerEvent {

    private val event =
        Event.LogEvent()

    /**
     * Built once per event, so the label sent below always reflects the quality given at
     * construction, including null.
     */
    private val qualityOption =
        QualityOption(quality)

    /**
     * Sends the tap action plus the chosen quality label on top of the shared player fields.
     */
    override fun toBundle(): Bundle {
        val bundle = super<PlayerEvent>.toBundle()
        bundle.putString("action", "tap-quality_options")
        bundle.putString("live_quality", qualityOption.label())
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

    override fun logEvent() = event

}
