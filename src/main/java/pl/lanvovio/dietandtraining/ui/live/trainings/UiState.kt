/*
 * Holds the workout list screen state and turns it into the ordered rows the list shows.
 */
package pl.lanvovio.dietandtraining.ui.live.trainings

import app.livestream2.LiveItem
import app.livestream2.LiveItem.LiveStreamItem
import app.livestream2.LiveItem.TextItem

data class UiState(
    val isIdle: Boolean,
    val isLoading: Boolean,
    val isError: Boolean,
    val evnoTix: LiveStreamItem?,
    val categories: List<LiveItem>?,
    val description: String?
) {
    /**
     * Teaser first, then the description as a text row, then the categories; null parts are
     * skipped. A teaser, a description and 3 categories give 5 items, while INITIAL_STATE gives an
     * empty list.
     */
    fun getItems(): List<LiveItem> {
        val items: MutableList<LiveItem> = mutableListOf()
        evnoTix?.let {
            items.add(evnoTix)
        }
        description?.let {
            items.add(TextItem(it))
        }
        categories?.let {
            items.addAll(categories)
        }
        return items
    }

    companion object {
        val INITIAL_STATE = UiState(
            isIdle = true,
            isLoading = false,
            isError = false,
            evnoTix = null,
            categories = null,
            description = null
        )
    }
}
