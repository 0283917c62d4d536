/*
 * Screen-view event named by the section's location label, with only the base bundle.
 */
package analytics.mindfulness

import analytics.purchase.AnalyticManager.Event
import app.brilezo.Section

open class FastingEvent(category: Section) : BaseAnalyticsEvent(category) {
    override val event: Event
        get() = Event.FirebaseScreen(location)
}
