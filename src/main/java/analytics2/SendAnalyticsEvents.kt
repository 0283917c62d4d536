/*
 * Relays analytic events from the use case to the repository, logging each one alongside its
 * formatted form.
 */
package analytics2

import analytics.event.AnalyticEvent
import analytics.EventFormatter
import analytics.EventRepository
import analyticsapi.GetAnalyticEventsUseCase
import logging.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class SendAnalyticsEvents @Inject constructor(
    private val getAnalyticEventsUseCase: GetAnalyticEventsUseCase,
    private val repository: EventRepository
) {
    /**
     * The returned flow is cold, so nothing is logged or sent until it is collected, and each
     * event is logged before it is sent.
     */
    fun sendEvents(): Flow<AnalyticEvent> {
        return getAnalyticEventsUseCase()
            .onEach { Logger.log("Braze: send event: $it ${EventFormatter.format(it)}") }
            .onEach { repository.send(it) }
    }
}
