/*
 * Handles feed and playback events for live mindfulness streams on top of PlayerViewModel, and
 * passes every other case to the superclass. Live-item opens, plays and selections each log an
 * analytics event through a constructor-reference factory. Plays and selections then send a
 * PlayerEffect on eventChannel. Sending happens inside viewModelScope coroutines because the
 * channel send suspends.
 */
package ui2

import androidx.lifecycle.viewModelScope
import analytics.purchase.EventSource
import app.feed.ArchivedLiveMindfulnessItem
import app.feed.MindfulnessLiveItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.brilezo.BrileZoCategory
import app.brilezo.Section
import app.feed.FeedItem
import kotlinx.coroutines.launch
import app.livestream2.LiveStream
import livestream.LiveStreamTracker.DrareLiaTapItem
import livestream.LiveStreamTracker.LiveJoinTapItem
import livestream.LiveStreamTracker.MindfulnessLiveStream
import usecases.GetAllPlaybackStatesUseCase
import app.playback.usecase.ObservePlaybackStateChangesUseCase

@HiltViewModel
class PlaybackStatesViewModel @Inject constructor(
    getAllPlaybackStatesUseCase: GetAllPlaybackStatesUseCase,
    observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase,
) : PlayerViewModel(getAllPlaybackStatesUseCase, observePlaybackStateChangesUseCase) {
    /**
     * Only the two PlaybackIndexEvent types are handled here; any other UiEvent falls through to
     * the superclass.
     */
    override fun onEvent(event: UiEvent) {
        when (event) {
            is PlaybackIndexEvent.IndexChanged -> onPlaybackIndexChanged(event.index)
            is PlaybackIndexEvent.IndexReset -> onPlaybackIndexReset(event.index)
            else -> super.onEvent(event)
        }
    }

    private fun onPlaybackIndexChanged(index: Int) {
        // Only an index of -1 sends ChatMessageBar; any other index, such as 0 or 3, does nothing.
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
                // Takes the stream of the first MindfulnessLiveItem in the category's items. For
                // example, items [article, live X, live Y] log X's stream, while a category with
                // no live item goes to the superclass.
                val newest =
                    category.items.filterIsInstance<MindfulnessLiveItem>().firstOrNull()?.stream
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
        // Live items take the join path below; any other FeedItem goes through the superclass
        // playback handling.
        if (item is MindfulnessLiveItem) {
            startPlaybackCoroutine(category, item.stream)
        } else {
            super.onItemPlayed(category, item)
        }
    }

    override fun onItemSelected(
        category: Section,
        item: FeedItem
    ) {
        // A coroutine is needed because both live branches suspend on eventChannel.send.
        viewModelScope.launch {
            when (item) {
                is MindfulnessLiveItem -> {
                    submitStreamSuspend(category, item.stream)
                }

                is ArchivedLiveMindfulnessItem -> {
                    // An archived live gets the same log and event as a live item.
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
        factory: (Section, LiveStream) -> EventSource,
        category: Section,
        stream: LiveStream
    ) {
        // The factory is a constructor reference such as ::DrareLiaTapItem, called with the
        // category and stream to build the EventSource.
        log(factory(category, stream))
    }

    private suspend fun submitStreamSuspend(
        category: Section,
        stream: LiveStream
    ) {
        // The tap is logged before the details effect is sent, so the log runs even while the send
        // is suspended.
        logEvent(::DrareLiaTapItem, category, stream)
        eventChannel.send(PlayerEffect.LiveDetails(stream))
    }

    private suspend fun loadStreamSuspend(
        category: Section,
        stream: LiveStream
    ) {
        logEvent(::DrareLiaTapItem, category, stream)
        eventChannel.send(PlayerEffect.LiveDetails(stream))
    }

    private fun startPlaybackCoroutine(
        category: Section,
        stream: LiveStream
    ) {
        viewModelScope.launch {
            logEvent(::LiveJoinTapItem, category, stream)
            // The join tap is logged in both cases; hasAccess then picks JoinLive or LiveLocked
            // for the same stream.
            if (stream.hasAccess) {
                eventChannel.send(PlayerEffect.JoinLive(stream))
            } else {
                eventChannel.send(PlayerEffect.LiveLocked(stream))
            }
        }
    }
}
