/*
 * Wraps two ExoPlayer instances: an audio player that drives position, duration and the published
 * progress, and a muted, looping video player. Listeners on both players forward errors and state
 * changes into a buffered channel exposed as a Flow, and a collector of the stop use case pushes
 * Idle into the same channel. Playback snapshots are saved through the update use case. Call
 * playAudio or playVideo first so that mediaId and category are set; otherwise the id is published
 * as 0 and the category as null.
 */
package playback

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.playback.model.PlaybackState
import usecase.StopPlaybackUseCase
import usecase.UpdatePlaybackStateUseCase

/**
 * Callers supply both players. The class attaches listeners at construction and stops the players,
 * but never releases them.
 */
class PlayerController2(
  val videoPlayer: ExoPlayer,
  val audioPlayer: ExoPlayer,
  private val mainScope: CoroutineScope,
  private val updatePlaybackStateUseCase: UpdatePlaybackStateUseCase,
  private val stopPlaybackUseCase: StopPlaybackUseCase
) {

  /**
   * Set by either play method. It stays null until then, and publishState reports id 0 in that
   * case.
   */
  var mediaId: Int? = null
    private set
  private var category: ContentCategory? = null
  /**
   * Holds the last value passed to setPlayWhenReady, not the players' own flags, so the
   * playWhenReady argument of playAudio does not change it. pausePlayback and isPlayWhenReady read
   * this cached value.
   */
  private var playWhenReady = false

  /**
   * With receiveAsFlow, each event reaches only one collector; events are not broadcast.
   */
  private val eventChannel: Channel<PlayerState2> = Channel(Channel.BUFFERED)
  private val stateFlow: Flow<PlayerState2> = eventChannel.receiveAsFlow()

  init {
    observePlayers()

    // Each emission of the stop use case becomes an Idle event. This coroutine runs as long as
    // mainScope does.
    mainScope.launch {
      stopPlaybackUseCase.invoke(Unit).collect {
        eventChannel.send(PlayerState2.Idle)
      }
    }
  }

  fun stopPlayback() {
    // 4 is the ended playback state
    val ended = audioPlayer.playbackState == 4
    audioPlayer.stop()
    videoPlayer.stop()
    // Publishing runs after both stop() calls; the ended flag is read before the audio player stops.
    this.mainScope.launch {
      publishState(
        playWhenReady = false,
        ended = ended,
        immediate = false
      )
    }
  }

  /**
   * Integer division truncates, so 12,999 ms gives 12 seconds.
   */
  val positionSeconds: Int get() = audioPlayer.currentPosition.toInt() / 1_000

  val durationSeconds: Int get() = audioPlayer.duration.toInt() / 1_000

  val state: Flow<PlayerState2> get() = stateFlow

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
    audioPlayer.setMediaItem(MediaItem.fromUri(url))
    audioPlayer.prepare()
    audioPlayer.playWhenReady = playWhenReady
    // 1 repeats the current item
    audioPlayer.repeatMode = if (loop) 1 else 0
    // Seeks only for positive starts, so 90 becomes 90,000 ms; zero or a negative value leaves the
    // item at its default start.
    if (startSeconds > 0) audioPlayer.seekTo(startSeconds * 1_000L)
  }

  fun playVideo(
    mediaId: Int,
    category: ContentCategory,
    url: String,
    playWhenReady: Boolean,
  ) {
    this.mediaId = mediaId
    this.category = category
    videoPlayer.setMediaItem(MediaItem.fromUri(url))
    videoPlayer.prepare()
    videoPlayer.playWhenReady = playWhenReady
    // The video is always muted and looped, so all sound comes from the audio player.
    videoPlayer.volume = 0F
    videoPlayer.repeatMode = 1
  }

  val isPlayWhenReady: Boolean get() = playWhenReady

  // 1 is the idle playback state
  val isIdle: Boolean get() = audioPlayer.playbackState == 1

  fun seekBackward(seconds: Int): Int {
    // Clamped at zero: at 5 s, seeking back 10 gives 0.
    val seekPosition = max(positionSeconds - seconds, 0)
    audioPlayer.seekTo(seekPosition * 1_000L)
    return seekPosition
  }

  fun seekForward(seconds: Int): Int {
    // Clamped at the duration: at 95 s of 100 s, seeking forward 10 gives 100.
    val seekPosition = min(positionSeconds + seconds, durationSeconds)
    audioPlayer.seekTo(seekPosition * 1_000L)
    return seekPosition
  }

  /**
   * Unlike the relative seeks, the value is passed through without clamping.
   */
  fun seekTo(seconds: Int): Int {
    audioPlayer.seekTo(seconds * 1_000L)
    return seconds
  }

  suspend fun setPlayWhenReady(value: Boolean) {
    audioPlayer.playWhenReady = value
    playWhenReady = value
    // Published with ended false and immediate true.
    publishState(value, false, true)
  }

  fun setVideoPlayWhenReady(value: Boolean) {
    videoPlayer.playWhenReady = value
  }

  fun setRepeatMode(repeat: Boolean) {
    audioPlayer.setRepeatMode(
      when (repeat) {
        true -> 1
        false -> 0
      }
    )
  }

  private fun observePlayers() {
    audioPlayer.addListener(object : Player.Listener {
      override fun onPlayerError(error: PlaybackException) {
        mainScope.launch { eventChannel.send(PlayerState2.PlayerError(error)) }
      }

      // The video flag false marks audio events; the video listener sends true, so collectors can
      // tell the two sources apart.
      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        mainScope.launch {
          eventChannel.send(PlayerState2.PlayerStateChanged(false, playWhenReady, playbackState))
        }
      }
    })

    videoPlayer.addListener(object : Player.Listener {
      override fun onPlayerError(error: PlaybackException) {
        mainScope.launch { eventChannel.send(PlayerState2.PlayerError(error)) }
      }

      override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        mainScope.launch {
          eventChannel.send(PlayerState2.PlayerStateChanged(true, playWhenReady, playbackState))
        }
      }
    })
  }

  private suspend fun publishState(playWhenReady: Boolean, ended: Boolean, immediate: Boolean) {
    updatePlaybackStateUseCase.execute(
      UpdatePlaybackStateUseCase.Params(
        PlaybackState(
          id = mediaId ?: 0,
          category = category,
          currentPosition = positionSeconds,
          duration = durationSeconds,
          completed = ended,
          playing = playWhenReady
        ),
        immediate = immediate
      )
    )
  }

  /**
   * Republishes the current snapshot immediately and does not touch either player; playing comes
   * from the cached playWhenReady.
   */
  suspend fun pausePlayback() {
    publishState(
      playWhenReady = playWhenReady,
      ended = audioPlayer.playbackState == 4,
      immediate = true
    )
  }

  /**
   * Events emitted on state: Idle from the stop use case, and errors and state changes from either
   * player.
   */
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
