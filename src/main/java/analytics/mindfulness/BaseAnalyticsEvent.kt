/*
 * Base for section-scoped events: it resolves the section's label once in init through
 * LiveStreamCategoryLabel and adds it under "location" to the inherited bundle.
 */
package analytics.mindfulness

import analytics.purchase.EventSource
import android.os.Bundle
import app.brilezo.Section

abstract class BaseAnalyticsEvent(category: Section) : EventSource {
    val location: String

    init {
        val categoryMapper = LiveStreamCategoryLabel()
        location = categoryMapper.categoryName(category)
    }

    override val bundle: Bundle
        get() = super.bundle.apply {
            putString("location", location)
        }
}
