/*
 * Plays a track on an audio ExoPlayer, with an optional muted, always-looping video on a second
 * player, and exposes a single config object to the UI. bindModel builds that config, attaches
 * listeners and prepares both sources; the audio player drives position, duration and playback
 * state, while the video only reports readiness. The loop flag is toggled by onPauseRequested,
 * persisted through the use case and mirrored into the audio repeat mode and the current state.
 * onCleared stops and releases both players and disposes the playback timer.
 */
package playback

import audio.AudioCapturedNotify
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import mindfulness.settings.SetLoopStateUseCase
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import player.listener.PlayerEventListener

abstract class DualPlayerPresenter(
    private val videoPlayer: ExoPlayer,
    private val audioPlayer: ExoPlayer,
    private val setMindfulnessPlayerLoopState: SetLoopStateUseCase,
    private val audioPlayerListener: PlayerEventListener,
    private val videoPlayerListener: PlayerEventListener,
    private val audioCapturedNotify: AudioCapturedNotify
) : BasePlayerViewModel() {

    /**
     * The config carries the loop flag only for ambient content, otherwise null; the video player
     * only when a video URL exists; and seeking only for spoken content.
     */
    override fun bindModel(model: MindfulnessPlayerModel) {
        mutableModel.value = MindfulnessPlayerConfig(
            title = model.title,
            image = model.image,
            duration = model.duration,
            loopEnabled = if (model.isAmbientContent) loopEnabled else null,
            videoPlayer = if (model.videoUrl != null) videoPlayer else null,
            itemId = model.id,
            category = model.category,
            model = model,
            seekingEnabled = model.isSpokenContent
        )
        // Listeners are attached before preparing, so state changes caused by preparation reach
        // the callbacks.
        bindAudioPlayer()
        prepareSource(player, model.audioUrl)
        if (model.isAmbientContent && loopEnabled) player.repeatMode = Player.REPEAT_MODE_ONE
        model.videoUrl?.let {
            bindVideoPlayer()
            // The video is muted and repeats regardless of the loop flag, because only the audio
            // track is heard.
            videoPlayer.volume = 0f
            videoPlayer.repeatMode = Player.REPEAT_MODE_ONE
            prepareSource(videoPlayer, it)
        }
    }

    /**
     * Pauses only the video; the audio player keeps its current play state.
     */
    override fun hideControls() {
        super.hideControls()
        videoPlayer.playWhenReady = false
    }

    override fun setPlaybackActive(isPlaying: Boolean) {
        player.playWhenReady = isPlaying
        // The video follows the audio only while controls are shown, so with controls hidden it
        // stays paused while audio plays.
        if (controlsShown) videoPlayer.playWhenReady = isPlaying
    }

    override fun startPlayback() {
        audioCapturedNotify.invoke(Unit)
        super.startPlayback()
    }

    override fun onCleared() {
        super.onCleared()
        stopPlayers()
        playbackTimer?.dispose()
    }

    /**
     * Toggles looping rather than pausing: the new value is persisted, applied to the audio repeat
     * mode, emitted, and copied into the state when it is Playing or Paused.
     */
    override fun onPauseRequested() {
        loopEnabled = !loopEnabled
        setMindfulnessPlayerLoopState.invoke(loopEnabled)
        player.repeatMode = if (loopEnabled) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
        emitLoopEvent(loopEnabled)
        val currentState = stateLiveData.value
        when (currentState) {
            is PlaybackState.Playing -> {
                setState(currentState.copy(loopEnabled = loopEnabled))
            }
            is PlaybackState.Paused -> {
                setState(currentState.copy(loopEnabled = loopEnabled))
            }
            else -> {} // No-op for other states
        }
    }

    /**
     * All base-class playback, position and duration logic acts on the audio player.
     */
    override val player: ExoPlayer get() = audioPlayer

    protected abstract fun isLoopEnabled(): Boolean

    protected open fun prepareSource(player: ExoPlayer, url: String) {
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        // Autoplay is decided by the subclass's isLoopEnabled and applies to both the audio and
        // the video source.
        player.playWhenReady = isLoopEnabled()
    }

    /**
     * Milliseconds truncated to whole seconds, so 90500 ms becomes 90.
     */
    override val currentPosition: Int get() = player.currentPosition.toInt() / 1000

    override val duration: Int get() = player.duration.toInt() / 1000

    /**
     * Any audio error is shown as Buffering rather than a separate error state.
     */
    private fun onAudioPlayerError() {
        setState(PlaybackState.Buffering)
    }

    private fun bindAudioPlayer() {
        audioPlayerListener.setPlaybackStateCallback(this::onPlayerStateChanged)
        audioPlayerListener.setErrorCallback(this::onAudioPlayerError)
        player.addListener(audioPlayerListener)
    }

    private fun bindVideoPlayer() {
        // The video reports only through onPlayerReady, never onPlayerStateChanged, so it cannot
        // change the playback state.
        videoPlayerListener.setPlaybackStateCallback(this::onPlayerReady)
        videoPlayer.addListener(videoPlayerListener)
    }

    private fun stopPlayers() {
        // Both players are stopped before release, and neither can be used after this.
        player.stop()
        videoPlayer.stop()
        player.release()
        videoPlayer.release()
    }
}
