package app.analytics4

import analytics.event.AnalyticEvent
import analyticsapi.SendAnalyticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import logging.Logger
import ui.launchCatching

class AnalyticEventSender(
    private val analyticEventLocalStore: MutableSharedFlow<AnalyticEvent>,
    private val scope: CoroutineScope
) : SendAnalyticEvent {

    override fun send(event: AnalyticEvent) {
        // Logged before emitting, so the log line appears even when the emit is deferred.
        Logger.instance.log("AnalyticEvent: send $event")
        // Falls back to a suspending emit when the event cannot be emitted right away
        if (!analyticEventLocalStore.tryEmit(event)) {
            scope.launchCatching { analyticEventLocalStore.emit(event) }
        }
    }
}
