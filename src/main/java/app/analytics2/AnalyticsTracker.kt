/*
 * Forwards analytic events to Facebook: collectAnalyticEvents takes the event flow from
 * GetAnalyticEventsUseCase, passes it through a brand-based filter and hands each event that
 * passes to FacebookEventSender. Collection runs in the injected scope, so each call to
 * collectAnalyticEvents starts another collection that lasts as long as that scope.
 */
package app.analytics2

import analyticsapi.GetAnalyticEventsUseCase
import analyticsapi.IsNewTemplateAcquisitionEventUseCase
import analytics.event.AnalyticEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import runtimeconfig.GetBrandUseCase

class AnalyticsTracker @Inject constructor(
	private val scope: CoroutineScope,
	private val getAnalyticEventsUseCase: GetAnalyticEventsUseCase,
	private val sendFacebookEventUseCase: FacebookEventSender,
	private val getBrandUseCase: GetBrandUseCase,
	private val isNewTemplateAcquisitionAnalyticEventType: IsNewTemplateAcquisitionEventUseCase,
) {

	fun collectAnalyticEvents() {
		getAnalyticEventsUseCase()
			.filter()
			.onEach { sendFacebookEventUseCase.send(it) }
			.launchIn(scope)
	}

	// Legacy brands only pass new-template acquisition events; all other brands pass every event
	private fun Flow<AnalyticEvent>.filter() =
		object : Flow<AnalyticEvent> {
			override suspend fun collect(collector: FlowCollector<AnalyticEvent>) {
				// Wrapping the downstream collector keeps the filter lazy, and each collection
				// gets its own wrapper.
				val wrapper = object : FlowCollector<AnalyticEvent> {
					override suspend fun emit(value: AnalyticEvent) {
						// The brand is read again for every event rather than once, so a change of
						// brand applies from the next event on.
						val shouldAllowEvent = !getBrandUseCase().isLegacy() ||
							isNewTemplateAcquisitionAnalyticEventType(value)
						if (shouldAllowEvent) collector.emit(value)
					}
				}
				// Collecting the upstream flow into the wrapper makes every event pass the check
				// above before it reaches the real collector.
				this@filter.collect(wrapper)
			}
		}
}
