package ui2

import analytics.FastingEvent
import analytics.mindfulness.PreselectTapEvent
import androidx.lifecycle.viewModelScope
import presentation.base.BaseViewModel
import extensions.launchWithDefaultErrorHandler
import app.feed.FeedItem
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.mindfulness.MindfulnessPlayerModel
import playback.PlaybackState
import app.brilezo.Section
import usecases.GetAllPlaybackStatesUseCase
import usecases.ObservePlaybackStateChangesUseCase

abstract class PlayerViewModel(
    getAllPlaybackStatesUseCase: GetAllPlaybackStatesUseCase, observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(UiState())
    protected val eventChannel = Channel<PlayerEffect>(Channel.BUFFERED)

    val state: StateFlow<UiState> = mutableState
    val events: Flow<PlayerEffect> = eventChannel.receiveAsFlow()

    init {
        // Load all playback states once, then keep them updated from the change stream.
        launchWithDefaultErrorHandler {
            // A failed load falls back to an empty map, which still lets later single-state
            // updates be applied.
            val allEpisodesState = getAllPlaybackStatesUseCase.execute(Unit)
                updatePlaybackStates(allEpisodesState.getOrDefault(emptyMap()))
            // Collection suspends for the life of the view model scope, so nothing after it in
            // this block would run.
            observePlaybackStateChangesUseCase(Unit).collect {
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
        // Until the initial load sets a map, changes arrive with nothing to merge into and are
        // dropped.
        val hashMap = mutableState.value.playbackStates?.toMutableMap()
        if (hashMap != null) {
            // Writing a copied map and a new state object lets StateFlow see a distinct value and
            // emit it.
            hashMap[state.itemId] = state
            mutableState.value = mutableState.value.copy(playbackStates = hashMap)
        }
    }

    open fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Init -> updateItems(event.category.items)
            is UiEvent.OnItemAction1Selected -> onItemPlayed(event.category, event.item)
            is UiEvent.OnItemSelected -> onItemSelected(event.category, event.item)
            is UiEvent.OnResume -> onCategoryOpened(event.category)
        }
    }

    protected open fun onCategoryOpened(category: Section) {
        trackEvent(FastingEvent(category))
    }

    protected open fun onItemPlayed(category: Section, item: FeedItem) {
        // Only Podcast, Reel and Audiobook items produce a Play effect; other item types are
        // ignored here.
        when (item) {
            is FeedItem.Podcast, is FeedItem.Reel, is FeedItem.Audiobook -> {
                viewModelScope.launch {
                    // Assumes these three item types also implement MindfulnessPlayerModel;
                    // otherwise the cast throws.
                    eventChannel.send(PlayerEffect.Play(item as MindfulnessPlayerModel))

                }
            }
        }
    }

    protected open fun onItemSelected(category: Section, item: FeedItem) {
        viewModelScope.launch {
            // Branch order matters: specific item types are matched before the general
            // MindfulnessPlayerModel case.
            when (item) {
                is FeedItem.FeaturedCategoryHeader -> eventChannel.send(PlayerEffect.ItemIdSelected(item.id))
                is FeedItem.Audiobook -> eventChannel.send(PlayerEffect.AudiobookSelected(item))
                is FeedItem.Podcast,is FeedItem.Reel -> eventChannel.send(PlayerEffect.ItemSelected(item))
                is FeedItem.Meditation,is FeedItem.Music,is FeedItem.Nature,is FeedItem.SleepStory -> eventChannel.send(PlayerEffect.ItemModel(item = item as MindfulnessPlayerModel))
                is MindfulnessPlayerModel -> eventChannel.send(PlayerEffect.PlayerModel(item = item))
                else -> return@launch
            }
            // Reached only when an effect was sent; the else branch returns early, so unmatched
            // items are not tracked.
            trackEvent(PreselectTapEvent(category,item))
        }
    }
}
