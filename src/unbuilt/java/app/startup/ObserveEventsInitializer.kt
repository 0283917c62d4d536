package app.startup

import api.operations.ApplicationCreateListener
import app.analytics3.AnalyticsEventCollector

internal class ObserveEventsInitializer(
    private val observeEventsUseCase: AnalyticsEventCollector
) : ApplicationCreateListener {

    /**
     * Starts analytics event collection once, when the application is created.
     */
    override fun onCreateApplication() {
        observeEventsUseCase.collectAnalyticEvents()
    }
}
