package ui2

import app.feed.FeedItem
import playback.PlaybackState

/**
 * Null fields mean not yet loaded; playbackStates is keyed by item id.
 */
data class UiState(
    val items: List<FeedItem>? = null,
    val playbackStates:Map<Int, PlaybackState>? = null
)
