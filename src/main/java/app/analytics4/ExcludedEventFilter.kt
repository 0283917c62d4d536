/*
 * Decides whether an analytic event is excluded by checking its runtime class against
 * ExcludedEvents.types().
 */
package app.analytics4

import analytics.event.AnalyticEvent
import analyticevent.ExcludedEvents
import analyticsapi.IsNewTemplateAcquisitionEventUseCase
import javax.inject.Inject

class ExcludedEventFilter @Inject constructor() : IsNewTemplateAcquisitionEventUseCase {

    /**
     * Only exact class matches count, so a subclass of a listed type is not excluded.
     */
    override fun isExcluded(event: AnalyticEvent) =
        ExcludedEvents.types().any { it == event::class }
}
