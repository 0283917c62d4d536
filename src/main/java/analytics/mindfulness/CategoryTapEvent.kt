/*
 * Logs a user_action when a category is tapped, recording both the section the tap came from and
 * the section chosen.
 */
package analytics.mindfulness

import analytics.purchase.AnalyticManager.Event
import android.os.Bundle
import app.brilezo.Section

class CategoryTapEvent(currentCategory: Section,
                       private val selectedCategory: Section) : BaseAnalyticsEvent(currentCategory) {
    override val event: Event
        get() = Event.Log("user_action")

    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("action", "tap-category")
            putInt("balance_type_id", selectedCategory.id)
            putString("balance_category", selectedCategory.heading)
            // balance_type uses categoryId's numbering, sent as a string: Section.Music gives "4".
            putString("balance_type", categoryId(selectedCategory).toString())
        }
}
