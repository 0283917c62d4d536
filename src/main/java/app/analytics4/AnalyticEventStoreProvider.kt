/*
 * Exposes the injected shared flow of analytic events as a read-only Flow, so collectors receive
 * whatever senders emit into it.
 */
package app.analytics4

import analytics.event.AnalyticEvent
import analyticsapi.GetAnalyticEventsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class AnalyticEventStoreProvider @Inject constructor(
    private val analyticEventLocalStore: MutableSharedFlow<AnalyticEvent>
) : GetAnalyticEventsUseCase {

    override fun invoke(): Flow<AnalyticEvent> = analyticEventLocalStore
}
