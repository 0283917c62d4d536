package ui2

import analytics.trackEvent
import androidx.lifecycle.viewModelScope
import app.brilezo.BrileZoCategory
import app.brilezo.Section
import app.feed.FeedItem
import feed.StreamFeedItem
import app.feed.TextCardItem
import kotlinx.coroutines.launch
import app.livestream2.LiveStream
import livestream.LiveStreamTracker.DrareLiaTapItem
import livestream.LiveStreamTracker.LiveJoinTapItem
import livestream.LiveStreamTracker.MindfulnessLiveStream
import playback.GetAllPlaybackStatesUseCase
import playback.ObservePlaybackStateChangesUseCase
import analytics.event.AnalyticEvent

class PlaybackStatesViewModel(
    getAllPlaybackStatesUseCase: GetAllPlaybackStatesUseCase,
    observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase,
) : PlayerViewModel(getAllPlaybackStatesUseCase, observePlaybackStateChangesUseCase) {
    /**
     * Index events are handled here; every other event goes to the base class.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is PlaybackIndexEvent.IndexChanged -> onPlaybackIndexChanged(event.index)
            is PlaybackIndexEvent.IndexReset -> onPlaybackIndexReset(event.index)
            else -> super.onEvent(event)
        }
    }

    private fun onPlaybackIndexChanged(index: Int) {
        // Only an index of -1 sends ChatMessageBar; any other index is ignored.
        if (index == -1) {
            viewModelScope.launch {
                eventChannel.send(ChatMessageBar)
            }
        }
    }

    private fun onPlaybackIndexReset(index: Int) {
    }

    override fun onCategoryOpened(category: Section) {
        when (category) {
            is Section.Featured, is BrileZoCategory -> {
                val newest =
                    category.items.filterIsInstance<StreamFeedItem>().firstOrNull()?.stream
                if (newest != null) {
                    logEvent(::MindfulnessLiveStream, category, newest)
                } else {
                    super.onCategoryOpened(category)
                }
            }

            else -> super.onCategoryOpened(category)
        }
    }

    override fun onItemPlayed(
        category: Section,
        item: FeedItem
    ) {
        // Non-stream items fall through to the base class, which keeps its own playback behaviour.
        if (item is StreamFeedItem) {
            startPlaybackCoroutine(category, item.stream)
        } else {
            super.onItemPlayed(category, item)
        }
    }

    override fun onItemSelected(
        category: Section,
        item: FeedItem
    ) {
        viewModelScope.launch {
            // The base handling for other item types runs inside this coroutine, not on the
            // caller's thread.
            when (item) {
                is StreamFeedItem -> {
                    submitStreamSuspend(category, item.stream)
                }

                is TextCardItem -> {
                    // TextCardItem with a stream gets the same log and event as StreamFeedItem.
                    loadStreamSuspend(category, item.stream)
                }

                else -> {
                    super.onItemSelected(category, item)
                }
            }
        }
    }

    // Builds the analytics event for the category and stream and reports it.
    private fun logEvent(
        factory: (Section, LiveStream) -> AnalyticEvent,
        category: Section,
        stream: LiveStream
    ) {
        trackEvent(factory(category, stream))
    }

    /**
     * Logs a details tap and then sends the progress event, in that order.
     */
    private suspend fun submitStreamSuspend(
        category: Section,
        stream: LiveStream
    ) {
        logEvent(::DrareLiaTapItem, category, stream)
        eventChannel.send(ProgressViewCompactImportant(stream))
    }

    private suspend fun loadStreamSuspend(
        category: Section,
        stream: LiveStream
    ) {
        logEvent(::DrareLiaTapItem, category, stream)
        eventChannel.send(ProgressViewCompactImportant(stream))
    }

    private fun startPlaybackCoroutine(
        category: Section,
        stream: LiveStream
    ) {
        // The analytics event is logged before the access check, so a join tap is reported whether
        // or not the stream is accessible.
        viewModelScope.launch {
            logEvent(::LiveJoinTapItem, category, stream)
            if (stream.hasAccess) {
                eventChannel.send(TipState(stream))
            } else {
                eventChannel.send(TipsAndTricks(stream))
            }
        }
    }
}
