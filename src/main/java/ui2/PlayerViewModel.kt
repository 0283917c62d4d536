/*
 * Holds the state of a screen listing feed items with their playback progress, and turns user
 * input into one-off effects such as navigation. On creation it loads every playback state, then
 * merges single updates from a change stream into the same map. onEvent is the single entry point:
 * Init fills the item list, resume and taps log analytics, and taps send a PlayerEffect through a
 * buffered channel that the view collects as effects. Subclasses can override the open handlers to
 * change routing or logging.
 */
package ui2

import analytics.mindfulness.FastingEvent
import analytics.mindfulness.PreselectTapEvent
import androidx.lifecycle.viewModelScope
import presentation.base.BaseViewModel
import app.ext.launchWithErrorHandler
import app.feed.FeedItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.mindfulness.MindfulnessPlayerModel
import app.playback.model.PlaybackState
import app.brilezo.Section
import usecases.GetAllPlaybackStatesUseCase
import app.playback.usecase.ObservePlaybackStateChangesUseCase

abstract class PlayerViewModel(
    getAllPlaybackStatesUseCase: GetAllPlaybackStatesUseCase, observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase
) : BaseViewModel() {

    /**
     * Every update copies the current UiState, so fields not being changed keep their values.
     */
    private val mutableState = MutableStateFlow(UiState())
    /**
     * Buffered, so sends rarely suspend; receiveAsFlow hands each effect to just one collector, so
     * an effect is consumed once and not replayed.
     */
    protected val eventChannel = Channel<PlayerEffect>(Channel.BUFFERED)

    val state: StateFlow<UiState> = mutableState
    val effects: Flow<PlayerEffect> = eventChannel.receiveAsFlow()

    init {
        // Load all playback states once, then keep them updated from the change stream.
        launchWithErrorHandler {
            // The full load must finish before changes are collected, because updatePlaybackState
            // drops updates while the map is still null; a failed load falls back to an empty map
            // so later updates still apply.
            val allEpisodesState = getAllPlaybackStatesUseCase.execute(Unit)
                updatePlaybackStates(allEpisodesState.getOrDefault(emptyMap()))
            observePlaybackStateChangesUseCase.invoke(Unit).collect {
                updatePlaybackState(it)
            }
        }



    }

    private fun updateItems(list: List<FeedItem>) {
        mutableState.value = mutableState.value.copy(items = list)
    }

    private fun updatePlaybackStates(map: Map< Int, PlaybackState>) {
        mutableState.value = mutableState.value.copy(playbackStates = map)
    }

    private fun updatePlaybackState(state: PlaybackState) {
        // Copies the map so the new UiState gets a fresh instance; e.g. {1: A} plus a state with
        // id 2 gives {1: A, 2: B}, while id 1 would replace A.
        val hashMap = mutableState.value.playbackStates?.toMutableMap()
        if (hashMap != null) {
            hashMap[state.id] = state
            mutableState.value = mutableState.value.copy(playbackStates = hashMap)
        }
    }

    open fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Init -> updateItems(event.category.items.filterIsInstance<FeedItem>())
            is UiEvent.OnItemAction1Selected -> onItemPlayed(event.category, event.item)
            is UiEvent.OnItemSelected -> onItemSelected(event.category, event.item)
            is UiEvent.OnResume -> onCategoryOpened(event.category)
            // Handled by PlaybackStatesViewModel.
            is PlaybackIndexEvent -> Unit
        }
    }

    protected open fun onCategoryOpened(category: Section) {
        log(FastingEvent(category))
    }

    protected open fun onItemPlayed(category: Section, item: FeedItem) {
        // Only podcasts, reels and audiobooks open the mini player; every other item type does
        // nothing.
        when (item) {
            is FeedItem.Podcast, is FeedItem.Reel, is FeedItem.Audiobook -> {
                viewModelScope.launch {
                    eventChannel.send(PlayerEffect.MiniPlayer(item as MindfulnessPlayerModel))

                }
            }
            else -> Unit
        }
    }

    protected open fun onItemSelected(category: Section, item: FeedItem) {
        viewModelScope.launch {
            // Branch order matters: the MindfulnessPlayerModel case only sees items not matched
            // above, and unmatched items leave the coroutine early, so no analytics event is
            // logged for them.
            when (item) {
                is FeedItem.FeaturedCategoryHeader -> eventChannel.send(PlayerEffect.ItemClicked(item.id))
                is FeedItem.Audiobook -> eventChannel.send(PlayerEffect.AudioBookDetails(item))
                is FeedItem.Podcast,is FeedItem.Reel -> eventChannel.send(PlayerEffect.PodcastDetails(item))
                is FeedItem.Meditation,is FeedItem.Music,is FeedItem.Nature,is FeedItem.SleepStory -> eventChannel.send(PlayerEffect.OpenPlayer(item = item as MindfulnessPlayerModel))
                is MindfulnessPlayerModel -> eventChannel.send(PlayerEffect.FullPlayer(item = item))
                else -> return@launch
            }
            log(PreselectTapEvent(category,item))
        }
    }
}
