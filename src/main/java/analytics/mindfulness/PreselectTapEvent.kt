/*
 * Logs a tap on a preselected feed item within a section, with the item's id and the section's id
 * and heading.
 */
package analytics.mindfulness

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.brilezo.Section
import app.feed.FeedItem

class PreselectTapEvent(private val category: Section,
                        private val item: FeedItem) : BaseAnalyticsEvent(category) {
    override val event: Event
        get() = Event.Log("user_action")

    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("action", "tap-preselect")
            putInt("balance_id", item.id)
            putInt("balance_type_id", category.id)
            putString("balance_category", category.heading)
            // balance_type uses balanceTypeId's numbering and is omitted when the item has no
            // category.
            item.category?.let { category ->
                putInt("balance_type", balanceTypeId(category))
            }
        }
}
