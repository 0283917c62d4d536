/*
 * Screen state; both fields stay null until first loaded, with playback states keyed by id.
 */
package ui2

import app.feed.FeedItem
import app.playback.model.PlaybackState

data class UiState(
    val items: List<FeedItem>? = null,
    val playbackStates:Map<Int, PlaybackState>? = null
)
