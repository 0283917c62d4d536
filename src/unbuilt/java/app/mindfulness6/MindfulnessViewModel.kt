package app.mindfulness6

import analytics.mindfulness.ExerciseEvents
import androidx.lifecycle.viewModelScope
import app.ext.launchWithDefaultErrorHandler
import app.feed.Item
import app.feed.MindfulnessItem
import app.mindfulness.MindfulnessPlayerModel
import app.navigation4.SuspendRouter
import app.playback.model.PlaybackState
import app.playback.usecase.ObservePlaybackStateChangesUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import presentation.base.BaseStateViewModel
import presentation.base.Effect
import presentation.base.logEvent

class MindfulnessViewModel(
    observePlaybackStateChangesUseCase: ObservePlaybackStateChangesUseCase,
    private val screenChangeUseCase: SuspendRouter,
) : BaseStateViewModel<PlayerState, PlayerEvent>(PlayerState.Empty) {

    init {
        // Runs for the lifetime of the view model and turns every playback update into an event,
        // so the item's state follows the player without being polled.
        launchWithDefaultErrorHandler {
            observePlaybackStateChangesUseCase.invoke(Unit)
                .collect { playbackState ->
                    sendEvent(PlayerEvent.OnPlaybackStateChanged(playbackState))
                }
        }
    }

    /**
     * Stores the opened feature as the current item. A play event is logged only for mindfulness
     * items, and the podcast category is used when the item has none.
     */
    private fun podcastClickAction(feature: Item.Feature) = object : Effect<PlayerState> {
        override suspend fun apply(state: PlayerState): PlayerState {
            if (feature is MindfulnessItem) {
                val category = feature.category ?: MindfulnessPlayerModel.ContentCategory.PODCAST
                logEvent(ExerciseEvents.PodcastPreEpisodeEvent(category, feature.id))
            }

            return state.copy(item = feature)
        }
    }

    private fun loadingState() = ValueEffect(PlaybackCommand.Pause)

    // Copies the playback progress into the current item when it is the one being played.
    private fun screenChangeAction(playbackState: PlaybackState) = object : Effect<PlayerState> {
        override suspend fun apply(state: PlayerState): PlayerState {
            // Progress is applied only when the shown item matches the item being played; updates
            // for any other id leave the state unchanged.
            if (state.item?.id == playbackState.id) {
                return state.copy(item = when (playbackState.category) {
                    // The category decides which item subtype is copied, so the current item is
                    // cast to that subtype before position, playing and autoPlay are copied over.
                    MindfulnessPlayerModel.ContentCategory.PODCAST -> (state.item as MindfulnessItem.Podcast).copy(
                        currentPosition = playbackState.currentPosition,
                        playing = playbackState.playing,
                        autoPlay = playbackState.autoPlay,
                    )

                    MindfulnessPlayerModel.ContentCategory.REEL -> (state.item as MindfulnessItem.Reel).copy(
                        currentPosition = playbackState.currentPosition,
                        playing = playbackState.playing,
                        autoPlay = playbackState.autoPlay,
                    )

                    else -> state.item
                })
            }

            return state
        }
    }

    private fun idleState() = ValueEffect(PlaybackCommand.Play)

    /**
     * Reads one snapshot of the state and opens the mini player with the current item, cast to the
     * player model.
     */
    fun showMiniPlayer() {
        viewModelScope.launch {
            val state = getState().first()

            state.item
                .let { it as MindfulnessPlayerModel }
                .also { screenChangeUseCase.route(MindfulnessScreen.MiniPlayer(it)) }
        }
    }

    /**
     * Maps each event to the effect that produces the next state: dismissing pauses playback and
     * going idle resumes it.
     */
    override fun handleEvent(event: PlayerEvent) = when (event) {
        is PlayerEvent.OnInit -> podcastClickAction(event.item)
        PlayerEvent.Dismissed -> loadingState()
        PlayerEvent.Idle -> idleState()
        is PlayerEvent.OnPlaybackStateChanged -> screenChangeAction(event.playbackState)
    }
}
