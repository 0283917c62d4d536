/*
 * View model for the mindfulness player, running a video ExoPlayer and an audio ExoPlayer through
 * DualPlayerPresenter. On top of the inherited playback, it logs an analytics event with the
 * item's category, id and play-or-paused action when the controls hide, and it reports loop state
 * to the parent through isLoopEnabled.
 */
package mindfulness.player

import analytics.mindfulness.ExerciseEvents
import analytics.mindfulness.LocationEventFactory
import audio.AudioCapturedNotify
import com.google.android.exoplayer2.ExoPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import playback.DualPlayerPresenter
import playback.PlaybackState
import mindfulness.settings.GetLoopStateUseCase
import mindfulness.settings.SetLoopStateUseCase
import player.listener.PlayerEventListener

/**
 * Presenter over a video and an audio player; the stored loop state seeds the loop flag at creation.
 */
@HiltViewModel
class MindfulnessPlayerViewModel @Inject constructor(
    videoPlayer: ExoPlayer,
    audioPlayer: ExoPlayer,
    getMindfulnessPlayerLoopState: GetLoopStateUseCase,
    setMindfulnessPlayerLoopState: SetLoopStateUseCase,
    audioPlayerListener: PlayerEventListener,
    videoPlayerListener: PlayerEventListener,
    audioCapturedNotify: AudioCapturedNotify
) : DualPlayerPresenter(videoPlayer, audioPlayer, setMindfulnessPlayerLoopState, audioPlayerListener, videoPlayerListener, audioCapturedNotify) {

    private val loopEnabled2 = true

    /**
     * Runs after the superclass constructor, so the inherited loopEnabled already exists; the use
     * case is called with Unit.
     */
    init {
        loopEnabled = getMindfulnessPlayerLoopState(Unit)
    }

    override fun onHideControls() {
        val config = modelState.value ?: return
        // Any state other than Paused, including loading, is logged as PLAY.
        val action = if (stateLiveData.value is PlaybackState.Paused) LocationEventFactory.PAUSED else LocationEventFactory.PLAY
        log(ExerciseEvents.BalancePhaseEvent(config.category, config.itemId, action))
    }

    override fun isLoopEnabled(): Boolean {
        return loopEnabled2
    }
}
