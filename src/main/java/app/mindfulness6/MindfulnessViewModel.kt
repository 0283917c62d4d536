/*
 * Keeps the mindfulness player screen's state, the item being played, and turns player events into
 * state changes or playback commands. The init block sends every playback state from the use case
 * back in as an OnPlaybackStateChanged event, so playback progress and UI events both pass through
 * mapEvent. Opening an item makes it the current item and logs a pre-episode event. Later playback
 * states change that item only when their id matches it. showMiniPlayer passes the current item to
 * the router.
 */
package app.mindfulness6

import analytics.mindfulness.ExerciseEvents
import androidx.lifecycle.viewModelScope
import app.ext.launchWithErrorHandler
import app.feed.FeedItem
import app.feed.Item
import app.mindfulness.MindfulnessPlayerModel
import app.navigation4.SuspendRouter
import app.playback.model.PlaybackState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.playback.usecase.ObservePlaybackStateChangesUseCase
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import presentation.base.BaseStateViewModel
import presentation.base.Effect

@HiltViewModel
class MindfulnessViewModel @Inject constructor(
    observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase,
    private val screenChangeUseCase: SuspendRouter,
) : BaseStateViewModel<State, PlayerEvent, PlaybackCommand>(State.EMPTY) {

    init {
        launchWithErrorHandler {
            observePlaybackStateChangesUseCase.invoke(Unit)
                .collect { playbackState ->
                    sendEvent(PlayerEvent.OnPlaybackStateChanged(playbackState))
                }
        }
    }

    private fun podcastClickAction(feature: Item.Feature) = object : Effect<State, PlaybackCommand> {
        override suspend fun reduce(state: State): State {
            if (feature is FeedItem) {
                // Items without a category are logged as podcasts. Only FeedItem instances are
                // logged, but any Item.Feature becomes the current item.
                val category = feature.category ?: MindfulnessPlayerModel.ContentCategory.PODCAST
                log(ExerciseEvents.PodcastPreEpisodeEvent(category, feature.id))
            }

            return state.copy(item = feature)
        }
    }

    /**
     * Dismissed maps to this effect, which carries Pause.
     */
    private fun loadingState() = ValueEffect(PlaybackCommand.Pause)

    // Copies the playback progress into the current item when it is the one being played.
    private fun screenChangeAction(playbackState: PlaybackState) = object : Effect<State, PlaybackCommand> {
        override suspend fun reduce(state: State): State {
            // Example: with current item id 5, an update for id 7 returns the state unchanged.
            if (state.item?.id == playbackState.id) {
                return state.copy(item = when (playbackState.category) {
                    // The category decides which item subtype is copied, so the current item is
                    // cast to that subtype before position and playing are copied over; autoPlay follows
                    // playing (the player's playWhenReady).
                    MindfulnessPlayerModel.ContentCategory.PODCAST -> (state.item as FeedItem.Podcast).copy(
                        currentPosition = playbackState.currentPosition,
                        isPlaying = playbackState.playing,
                        autoPlay = playbackState.playing,
                    )

                    MindfulnessPlayerModel.ContentCategory.REEL -> (state.item as FeedItem.Reel).copy(
                        currentPosition = playbackState.currentPosition,
                        isPlaying = playbackState.playing,
                        autoPlay = playbackState.playing,
                    )

                    else -> state.item
                })
            }

            return state
        }
    }

    /**
     * Idle maps to this effect, which carries Play.
     */
    private fun idleState() = ValueEffect(PlaybackCommand.Play)

    fun showMiniPlayer() {
        viewModelScope.launch {
            // Reads the state when the coroutine runs. route is a suspend call, which is why it
            // runs inside launch.
            val state = state.value

            state.item
                .let { it as MindfulnessPlayerModel }
                .also { screenChangeUseCase.route(MindfulnessScreen.MiniPlayer(it)) }
        }
    }

    /**
     * The when covers all four event types, one effect factory each.
     */
    override fun mapEvent(event: PlayerEvent) = when (event) {
        is PlayerEvent.OnInit -> podcastClickAction(event.item)
        PlayerEvent.Dismissed -> loadingState()
        PlayerEvent.Idle -> idleState()
        is PlayerEvent.OnPlaybackStateChanged -> screenChangeAction(event.playbackState)
    }
}
