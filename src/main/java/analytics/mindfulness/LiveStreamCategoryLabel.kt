/*
 * Labels BrileZoCategory sections "Live_stream" and defers every other section to the base mapper,
 * which may throw.
 */
package analytics.mindfulness

import app.brilezo.BrileZoCategory
import app.brilezo.Section

class LiveStreamCategoryLabel : CategoryLabelMapper() {
    override fun categoryName(category: Section): String =
            when (category) {
                is BrileZoCategory -> "Live_stream"
                else -> super.categoryName(category)
            }
}
