/*
 * A Firebase log event named content_start, whose bundle is the base bundle plus the content type.
 */
package analytics

import analytics.purchase.AnalyticManager.Event
import analytics.purchase.EventSource
import android.os.Bundle
import app.analytics.AnalyticType

/**
 * Sent when the player loads a new tracked item (podcast, reel or audiobook), with its type.
 */
class AnalyticsEvent2(private val type: AnalyticType) : EventSource {
    override val event get() = Event.Log("content_start")

    /**
     * super.bundle is taken and extended on each read; content_type holds the enum constant's
     * name, not a display label.
     */
    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("content_type", type.name)
        }
}
