package app.analytics4

import analyticevent.AnalyticsEvent
import analyticsapi.GetAnalyticEventsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Exposes the same shared flow that AnalyticEventSender emits into, so readers see every event
 * sent after they start collecting.
 */
class AnalyticEventStoreProvider(
    private val analyticEventLocalStore: MutableSharedFlow<AnalyticsEvent>
) : GetAnalyticEventsUseCase {

    override fun invoke(): Flow<AnalyticsEvent> = analyticEventLocalStore
}
