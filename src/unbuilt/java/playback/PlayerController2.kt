package playback

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Z_2
import com.google.android.exoplayer2.k_2
import com.google.android.exoplayer2.y0_2
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import model.PlaybackState
import usecase.StopPlaybackUseCase
import usecase.UpdatePlaybackStateUseCase

class PlayerController2(
  private val videoPlayer: k_2,
  private val audioPlayer: k_2,
  private val mainScope: CoroutineScope,
  private val updatePlaybackStateUseCase: UpdatePlaybackStateUseCase,
  private val stopPlaybackUseCase: StopPlaybackUseCase
) {

  private var mediaId: Int? = null
  private var category: ContentCategory? = null
  private var playWhenReady = false

  /**
   * Buffered so listener callbacks can queue states without waiting for a collector; receiveAsFlow
   * lets each event reach only one collector.
   */
  private val eventChannel: Channel<PlayerState2> = Channel(Channel.BUFFERED)
  private val stateFlow: Flow<PlayerState2> = eventChannel.receiveAsFlow()

  init {
    observePlayers()

    mainScope.launch {
      stopPlaybackUseCase.invoke(Unit).collect {
        eventChannel.send(PlayerState2.Idle)
      }
    }
  }

  fun stopPlayback() {
    audioPlayer.stop()
    videoPlayer.stop()
    // Publishing runs after both stop() calls, so the ended flag reflects the state the audio
    // player reports once stopped.
    this.mainScope.launch {
      publishState(
        playWhenReady = false,
        // 4 is the ended playback state
        ended = audioPlayer.e() == 4,
        immediate = false
      )
    }
  }

  fun getAudioPlayer(): k_2 = audioPlayer

  /**
   * Integer division truncates toward zero, so 2,999 ms reports as 2 seconds; the Long is narrowed
   * to Int before dividing.
   */
  fun getPositionSeconds(): Int = audioPlayer.i().toInt() / 1_000

  fun getDurationSeconds(): Int = audioPlayer.getDuration().toInt() / 1_000

  fun getMediaId(): Int? = mediaId

  fun getState(): Flow<PlayerState2> = stateFlow

  fun getVideoPlayer(): k_2 = videoPlayer

  fun playAudio(
    mediaId: Int,
    category: ContentCategory,
    url: String,
    loop: Boolean,
    playWhenReady: Boolean,
    startSeconds: Int
  ) {
    this.mediaId = mediaId
    this.category = category
    audioPlayer.r(Z_2.f(url))
    audioPlayer.g()
    audioPlayer.L(playWhenReady)
    // 1 repeats the current item
    if (loop) audioPlayer.k(1)
    if (startSeconds > 0) audioPlayer.o(startSeconds * 1_000L)
  }

  fun playVideo(
    mediaId: Int,
    category: ContentCategory,
    url: String,
    playWhenReady: Boolean,
  ) {
    this.mediaId = mediaId
    this.category = category
    videoPlayer.r(Z_2.f(url))
    videoPlayer.g()
    videoPlayer.L(playWhenReady)
    // Volume 0 keeps the video silent while it repeats.
    videoPlayer.l(0F)
    videoPlayer.k(1)
  }

  fun isPlayWhenReady(): Boolean = playWhenReady

  // 1 is the idle playback state
  fun isIdle(): Boolean = audioPlayer.e() == 1

  fun seekBackward(seconds: Int): Int {
    // Clamped at zero; 10 s position minus 30 gives 0 rather than a negative seek.
    val seekPosition = max(getPositionSeconds() - seconds, 0)
    audioPlayer.o(seekPosition * 1_000L)
    return seekPosition
  }

  fun seekForward(seconds: Int): Int {
    // Capped at the reported duration so a forward seek never lands past the end; 170 s position
    // plus 30 on a 180 s item gives 180.
    val seekPosition = min(getPositionSeconds() + seconds, getDurationSeconds())
    audioPlayer.o(seekPosition * 1_000L)
    return seekPosition
  }

  fun seekTo(seconds: Int): Int {
    // No clamping here, unlike the relative seeks, so callers own the range.
    audioPlayer.o(seconds * 1_000L)
    return seconds
  }

  suspend fun setPlayWhenReady(value: Boolean) {
    audioPlayer.L(value)
    playWhenReady = value
    // The flag is stored before publishing, and immediate is true so the update is not deferred.
    publishState(value, false, true)
  }

  fun setVideoPlayWhenReady(value: Boolean) {
    videoPlayer.L(value)
  }

  fun setRepeatMode(repeat: Boolean) {
    audioPlayer.k(
      when (repeat) {
        true -> 1
        false -> 0
      }
    )
  }

  private fun observePlayers() {
    audioPlayer.O(object : y0_2.d_2 {
      override fun J(error: PlaybackException) {
        mainScope.launch { eventChannel.send(PlayerState2.PlayerError(error)) }
      }

      override fun a0(playWhenReady: Boolean, playbackState: Int) {
        mainScope.launch {
          // false marks the event as coming from the audio player.
          eventChannel.send(PlayerState2.PlayerStateChanged(false, playWhenReady, playbackState))
        }
      }
    })

    videoPlayer.O(object : y0_2.d_2 {
      override fun J(error: PlaybackException) {
        mainScope.launch { eventChannel.send(PlayerState2.PlayerError(error)) }
      }

      override fun a0(playWhenReady: Boolean, playbackState: Int) {
        mainScope.launch {
          eventChannel.send(PlayerState2.PlayerStateChanged(true, playWhenReady, playbackState))
        }
      }
    })
  }

  /**
   * Builds the snapshot from the audio player's position and duration even when the video player
   * was the one in use; a missing mediaId is sent as 0.
   */
  private suspend fun publishState(playWhenReady: Boolean, ended: Boolean, immediate: Boolean) {
    updatePlaybackStateUseCase.execute(
      UpdatePlaybackStateUseCase.Params(
        PlaybackState(
          mediaId = mediaId ?: 0,
          category = category,
          currentSeconds = getPositionSeconds(),
          maxSeconds = getDurationSeconds(),
          ended = ended,
          playWhenReady = playWhenReady
        ),
        immediate = immediate
      )
    )
  }

  /**
   * Sends the last stored flag, which only setPlayWhenReady changes, not the one passed to the
   * player by playAudio.
   */
  suspend fun pausePlayback() {
    publishState(
      playWhenReady = playWhenReady,
      ended = audioPlayer.e() == 4,
      immediate = true
    )
  }

  sealed interface PlayerState2 {
    object Idle : PlayerState2

    data class PlayerError(val error: PlaybackException) : PlayerState2

    data class PlayerStateChanged(
      val video: Boolean,
      val playWhenReady: Boolean,
      val playbackState: Int
    ) : PlayerState2
  }

}
