/*
 * Logs a tap on the quality-options control, adding both an action and a quality label to the
 * inherited PlayerEvent bundle.
 */
package app.tracking.events

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.livestream2.LiveStream

class QualityOptionsEvent(id: Int, type: LiveStream.LiveStreamType,
                          eventName: String?,
                          enabled: Boolean,
                          quality: Int?) :
    PlayerEvent {

    override val event: Event =
        Event.Log()

    /**
     * Built once at construction from the nullable quality.
     */
    private val qualityOption =
        QualityOption(quality)

    override val bundle: Bundle get() {
        val bundle = super<PlayerEvent>.bundle
        bundle.putString("action", "tap-quality_options")
        // The label is read again on every bundle access.
        bundle.putString("live_quality", qualityOption.label())
        return bundle
    }

    override val id = id
    override val type = type
    override val eventName = eventName
    override val isEnabled = enabled

}
