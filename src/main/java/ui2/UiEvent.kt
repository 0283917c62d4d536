/*
 * Inputs that the player screen sends to PlayerViewModel.onEvent, each carrying the Section it
 * concerns.
 */
package ui2

import app.feed.FeedItem
import app.brilezo.Section

sealed class UiEvent {
    data class Init(val category:Section): UiEvent()
    data class OnResume(val category: Section): UiEvent()
    data class OnItemSelected(val category: Section, val item: FeedItem): UiEvent()
    data class OnItemAction1Selected(val category: Section, val item: FeedItem): UiEvent()
}
