package talvador

import android.content.Context
import app.content.ContentItem

class RvUiMapper(private val context: Context) {

    /**
     * Expands each PointsItem into one PointItem per string in its array resource; other items
     * pass through in order.
     */
    fun mapItems(rvItems: List<ContentItem>): List<ContentItem> {
        return rvItems.flatMap {
            when (it) {
                is ContentItem.PointsItem -> {
                    val pointItems = context.resources.getStringArray(it.arrayResId)
                    pointItems.map { item ->
                        ContentItem.PointItem(item)
                    }
                }

                else -> listOf(it)
            }
        }
    }
}
