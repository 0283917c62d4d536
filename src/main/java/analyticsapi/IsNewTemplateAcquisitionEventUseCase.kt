/*
 * invoke delegates to isExcluded, so an instance can be called directly on an event.
 */
package analyticsapi

import analytics.event.AnalyticEvent

/** Whether an event is one the collectors pass on for a legacy brand (ExcludedEventFilter). */
interface IsNewTemplateAcquisitionEventUseCase {
    fun isExcluded(event: AnalyticEvent): Boolean

    operator fun invoke(event: AnalyticEvent) = isExcluded(event)
}
