/*
 * invoke forwards to send, which lets callers write sender(event) instead of sender.send(event).
 */
package analyticsapi

import analytics.event.AnalyticEvent

/** Sends an app analytics event to the senders that collect them. */
interface SendAnalyticEvent {
    fun send(event: AnalyticEvent)

    operator fun invoke(event: AnalyticEvent) = send(event)
}
