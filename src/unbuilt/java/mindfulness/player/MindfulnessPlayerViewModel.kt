package mindfulness.player

import analytics.mindfulness.ExerciseEvents
import analytics.mindfulness.PlayerAction
import audio.AudioCapturedNotify
import com.google.android.exoplayer2.k_2
import playback.DualPlayerPresenter
import playback.PlaybackState
import mindfulness.settings.GetLoopStateUseCase
import mindfulness.settings.SetLoopStateUseCase
import player.listener.PlayerEventListener

/**
 * Presenter over a video and an audio player; the stored loop state seeds videoReady at creation.
 */
class MindfulnessPlayerViewModel(
    videoPlayer: k_2,
    audioPlayer: k_2,
    getMindfulnessPlayerLoopState: GetLoopStateUseCase,
    setMindfulnessPlayerLoopState: SetLoopStateUseCase,
    audioPlayerListener: PlayerEventListener,
    videoPlayerListener: PlayerEventListener,
    audioCapturedNotify: AudioCapturedNotify
) : DualPlayerPresenter(videoPlayer, audioPlayer, setMindfulnessPlayerLoopState, audioPlayerListener, videoPlayerListener, audioCapturedNotify) {

    private val loopEnabled2 = true

    init {
        videoReady = getMindfulnessPlayerLoopState(Unit)
    }

    /**
     * Logs the balance phase with PAUSED or PLAY from the current playback state; without a model
     * nothing is sent.
     */
    override fun onHideControls() {
        val config = modelState.value ?: return
        val action = if (stateLiveData.value is PlaybackState.Paused) PlayerAction.PAUSED else PlayerAction.PLAY
        sendEvent(ExerciseEvents.BalancePhaseEvent(config.category, config.itemId, action))
    }

    /**
     * Always true whatever loop state is stored, since loopEnabled2 is a constant.
     */
    override fun isLoopEnabled(): Boolean {
        return loopEnabled2
    }
}
