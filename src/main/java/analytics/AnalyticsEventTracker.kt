/*
 * Forwards analytic events from a flow to the AppsFlyer sender, dropping events for legacy brands
 * unless they count as new-template acquisition events.
 */
package analytics

import analyticsapi.GetAnalyticEventsUseCase
import analyticsapi.IsNewTemplateAcquisitionEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import runtimeconfig.GetBrandUseCase

class AnalyticsEventTracker @Inject constructor(
    private val scope: CoroutineScope,
    private val getAnalyticEventsUseCase: GetAnalyticEventsUseCase,
    private val sendAppsFlyerEventUseCase: AppsFlyerEventSender,
    private val getBrandUseCase: GetBrandUseCase,
    private val isNewTemplateAcquisitionAnalyticEventType: IsNewTemplateAcquisitionEventUseCase,
) {

    fun trackAnalyticEvents() {
        // Each call launches another collector in the injected scope, which runs until that scope
        // is cancelled.
        getAnalyticEventsUseCase()
            .filter {
                // The brand is read again for every event, and non-legacy brands let every event
                // through.
                !getBrandUseCase().isLegacy() || isNewTemplateAcquisitionAnalyticEventType(it)
            }
            .onEach {
                sendAppsFlyerEventUseCase.sendEvent(it)
            }
            .launchIn(scope)
    }
}
