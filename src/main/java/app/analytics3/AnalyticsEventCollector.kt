/*
 * Subscribes to the stream of analytic events and forwards each event that passes a brand check to
 * the Firebase sender. The collection runs in the injected coroutine scope.
 */
package app.analytics3

import analyticsapi.GetAnalyticEventsUseCase
import analyticsapi.IsNewTemplateAcquisitionEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import runtimeconfig.GetBrandUseCase

class AnalyticsEventCollector @Inject constructor(
    private val scope: CoroutineScope,
    private val getAnalyticEventsUseCase: GetAnalyticEventsUseCase,
    private val sendFirebaseAnalyticsEventUseCase: FirebaseAnalyticsSender,
    private val getBrandUseCase: GetBrandUseCase,
    private val isNewTemplateAcquisitionAnalyticEventType: IsNewTemplateAcquisitionEventUseCase,
) {

    fun collectAnalyticEvents() {
        val events = getAnalyticEventsUseCase()
            .filter { !getBrandUseCase().isLegacy() || isNewTemplateAcquisitionAnalyticEventType(it) }
        // launchIn returns at once and collecting lasts until the scope is cancelled. Each call
        // therefore starts another collector, and every event is sent once per call.
        events
            .onEach { sendFirebaseAnalyticsEventUseCase.sendEvent(it) }
            .launchIn(scope)
    }
}
