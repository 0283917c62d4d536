/*
 * Encodes through the base AnalyticEvent serializer rather than the subclass's own, which is what
 * makes the default Json configuration add the class discriminator.
 */
package analytics

import analytics.event.AnalyticEvent
import kotlinx.serialization.json.Json

/**
 * An event as JSON: its fields, and its serial name under "type" (the Braze log line, and the properties
 * EventRepository hands Braze).
 */
object EventFormatter {
    fun format(event: AnalyticEvent): String = Json.encodeToString(AnalyticEvent.serializer(), event)
}
