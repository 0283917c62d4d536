/*
 * Turns each Points item into one Point per string in its string-array resource and passes every
 * other item through unchanged, keeping the list order.
 */
package talvador

import android.content.Context
import app.content.ContentItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RvUiMapper @Inject constructor(@ApplicationContext private val context: Context) {

    fun mapItems(rvItems: List<ContentItem>): List<ContentItem> {
        return rvItems.flatMap {
            when (it) {
                is ContentItem.Points -> {
                    // An empty array yields no rows, so that Points entry disappears from the
                    // output.
                    val pointItems = context.resources.getStringArray(it.arrayResId)
                    pointItems.map { item ->
                        ContentItem.Point(item)
                    }
                }

                else -> listOf(it)
            }
        }
    }
}
