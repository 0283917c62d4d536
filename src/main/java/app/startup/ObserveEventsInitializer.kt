/*
 * Starts analytics collection at application creation by forwarding the create callback to the
 * injected collector's collectAnalyticEvents.
 */
package app.startup

import api.operations.ApplicationCreateListener
import app.analytics3.AnalyticsEventCollector
import javax.inject.Inject

internal class ObserveEventsInitializer @Inject constructor(
    private val observeEventsUseCase: AnalyticsEventCollector
) : ApplicationCreateListener {

    override fun onCreateApplication() {
        observeEventsUseCase.collectAnalyticEvents()
    }
}
