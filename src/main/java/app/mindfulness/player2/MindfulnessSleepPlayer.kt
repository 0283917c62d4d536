/*
 * Plays a sleep track for the chosen number of minutes, driven by an Rx interval that ticks every
 * 10 ms, reports the position, adjusts the volume and ends the session when it completes. setState
 * is the switch for that interval: entering Playing starts or resumes it from the stored
 * millisecond position, and leaving Playing disposes it. A session begins on its first Playing
 * state, when the chosen duration is saved and a start event is logged; completion stops playback,
 * returns to Idle and clears the position. The chosen duration also sets the clip end that
 * prepareSource puts on the media item.
 */
package app.mindfulness.player2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import analytics.mindfulness.ExerciseEvents
import analytics.mindfulness.LocationEventFactory
import audio.AudioCapturedNotify
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness.duration.DurationItem
import app.mindfulness2.GetSleepDurationOption
import app.mindfulness2.SetSleepDurationOption
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import mindfulness.settings.SetLoopStateUseCase
import playback.DualPlayerPresenter
import playback.PlaybackState
import player.listener.PlayerEventListener
import java.util.concurrent.TimeUnit

/**
 * Presents the mindfulness sleep player: a dual-player presenter that plays the audio for the
 * selected duration and fades its volume in over the first and out over the last five seconds.
 */
@HiltViewModel
class MindfulnessSleepPlayer @Inject constructor(
    videoPlayer: ExoPlayer,
    audioPlayer: ExoPlayer,
    setMindfulnessPlayerLoopState: SetLoopStateUseCase,
    getLastMindfulnessSleepPlayerDurationOption: GetSleepDurationOption,
    private val setMindfulnessPlayerDurationOption: SetSleepDurationOption,
    audioPlayerListener: PlayerEventListener,
    videoPlayerListener: PlayerEventListener,
    audioCapturedNotify: AudioCapturedNotify,
) : DualPlayerPresenter(
    videoPlayer,
    audioPlayer,
    setMindfulnessPlayerLoopState,
    audioPlayerListener,
    videoPlayerListener,
    audioCapturedNotify,
) {

  companion object

  /**
   * True from the first Playing state of a session until resetTimer clears it; while true, the
   * duration cannot be changed.
   */
  private val mindfulnessSleep = MutableLiveData(false)

  /**
   * Emits only when the flag actually changes.
   */
  val mindfulnessSleepLive: LiveData<Boolean> by lazy { mindfulnessSleep.distinctUntilChanged() }

  /**
   * Returned by isLoopEnabled, which prepareSource uses for playWhenReady; it is separate from the
   * inherited loopEnabled set in init.
   */
  private var mindfulnessSleepPlayerLoop = false

  /**
   * Elapsed session time in milliseconds, written on each tick, used by startPositionTimer to
   * resume and by currentPosition.
   */
  private var currentPosition3 = 0L

  /**
   * True while this class has an interval subscribed; it stops setState from starting a second one
   * or disposing when nothing runs.
   */
  private var startedPlayer3 = false

  /**
   * Every DurationItem constant in declaration order; durationIndex and onSleepButtonClicked index
   * into this list.
   */
  val itemsToSleepUp: List<DurationItem> = DurationItem.values().toList()

  private var currentItem: DurationItem

  var durationIndex: Int = 0
    private set

  lateinit var audio: String

  init {
    // Restores the last saved option; if it is not in the list, the index falls back to 0.
    currentItem = getLastMindfulnessSleepPlayerDurationOption.invoke(Unit)
    val index = itemsToSleepUp.indexOf(currentItem)
    durationIndex = if (index != -1) index else 0
    loopEnabled = true
  }

  private fun startMindfulnessSleepTimer() {
    val oldValue = mindfulnessSleep.value
    // Only the first Playing state of a session marks it started, saves the duration and logs the
    // start event; a resume after a pause skips this block.
    if (oldValue != true) {
      mindfulnessSleep.value = true
      setMindfulnessPlayerDurationOption.invoke(currentItem)
      // The start event is logged only when a config model is bound, with its item id and the
      // chosen minutes.
      val model = modelState.value as MindfulnessPlayerConfig?
      model?.let { model ->
        log(
          ExerciseEvents.StartExerciseTapEvent(
            MindfulnessPlayerModel.ContentCategory.SLEEP,
            model.itemId, currentItem.minutes, null
          )
        )
      }
    }
    // Runs on every call, so a resume continues from currentPosition3.
    startPositionTimer()
  }

  private fun resetTimer() {
    currentPosition3 = 0L
    // Setting Idle afterwards passes through setState, which disposes the interval because it is
    // still marked as started.
    stopPlayback()
    setState(PlaybackState.Idle)
    // Clearing the flag lets onSleepButtonClicked change the duration again.
    mindfulnessSleep.value = false
  }

  private fun onTimerFinished() {
    resetTimer()
  }

  private fun onTimerNextValue(value: Long) {
    updateVolumeFade(value)
  }

  /**
   * For 10 minutes the end is 600000 ms: at 2500 ms the volume is 0.5, and at 598000 ms it is
   * (600000 - 598000) / 5000 = 0.4.
   */
  private fun updateVolumeFade(value: Long) {
    val durationInMillis = value
    currentPosition3 = durationInMillis
    // Reported before the fade check, so every tick reaches onTimerTick even when the volume is
    // left alone.
    onTimerTick(currentPosition3)
    val representationTime = 5000F
    val position = durationInMillis.toFloat()
    // Between the fade-in and fade-out windows the volume is left unchanged.
    val volume = when {
      position <= representationTime -> position / representationTime
      position >= duration * 1000 - representationTime ->
        (duration * 1000 - durationInMillis) / representationTime
      else -> return
    }
    player.volume = volume
  }

  /**
   * Ignored during a session. Otherwise the item is taken from itemsToSleepUp, and the audio is
   * prepared again so its clip end matches the new duration; bindModel must have set audio first.
   */
  fun onSleepButtonClicked(position: Int) {
    if (mindfulnessSleepLive.value == true) return
    currentItem = itemsToSleepUp[position]
    durationIndex = position
    prepareSource(player, audio)
  }

  override fun bindModel(model: MindfulnessPlayerModel) {
    // Kept so onSleepButtonClicked can prepare the same audio again with a new clip end.
    audio = model.audioUrl
    super.bindModel(model)
  }

  override fun onHideControls() {
    // Nothing is logged without a config model.
    val model = modelState.value as MindfulnessPlayerConfig? ?: return
    val phase = when (stateLiveData.value) {
      is PlaybackState.Idle -> LocationEventFactory.PREPARE
      is PlaybackState.Paused -> LocationEventFactory.PAUSED
      else -> LocationEventFactory.PLAY
    }
    log(
      ExerciseEvents.BalancePhaseEvent(MindfulnessPlayerModel.ContentCategory.SLEEP, model.itemId, phase)
    )
  }

  override fun setState(state: PlaybackState) {
    super.setState(state)

    // Starts the session logic only on a switch into Playing and disposes only on a switch out of
    // it; repeated states of the same kind do nothing.
    if (!startedPlayer3 && state is PlaybackState.Playing) {
      startMindfulnessSleepTimer()
    } else if (startedPlayer3 && state !is PlaybackState.Playing) {
      disposeTimer()
    }
  }

  private fun disposeTimer() {
    // currentPosition3 is kept, so the next Playing state resumes from it.
    playbackTimer?.dispose()
    startedPlayer3 = false
  }

  /**
   * For 600 s at 1500 ms, current is 150, total is 60000 and left is 59850; the interval emits 150
   * to 59999, mapped to 1500 to 599990 ms, then completes.
   */
  override fun startPositionTimer() {
    val current = currentPosition3 / 10
    val total = duration * 1000 / 10L
    val left = total - current

    // Disposing first keeps a single interval running.
    playbackTimer?.dispose()
    // Ticks every 10 ms; the tick values are scaled back to milliseconds.
    playbackTimer = Observable.intervalRange(current, left, 0L, 10L, TimeUnit.MILLISECONDS)
      .observeOn(AndroidSchedulers.mainThread())
      .map { it * 10 }.subscribeBy(
        onComplete = ::onTimerFinished,
        onNext = ::onTimerNextValue,
      )
    startedPlayer3 = true
  }

  override fun onCleared() {
    super.onCleared()
    playbackTimer?.dispose()
  }

  override fun isLoopEnabled(): Boolean {
    return mindfulnessSleepPlayerLoop
  }

  override fun prepareSource(player: ExoPlayer, url: String) {
    // Stops current playback and clips the item at the duration, for example 900000 ms for 15
    // minutes.
    if (player.isPlaying) player.stop()
    val mediaSource: MediaItem = MediaItem.Builder().setUri(url)
      .setClippingConfiguration(MediaItem.ClippingConfiguration.Builder().setEndPositionMs(duration * 1000L).build())
      .build()
    player.setMediaItem(mediaSource)
    player.prepare()
    player.playWhenReady = isLoopEnabled()
  }

  /**
   * Whole seconds, truncated: 1999 ms gives 1.
   */
  override val currentPosition: Int get() = (currentPosition3 / 1000).toInt()

  /**
   * In seconds, taken from the chosen item's minutes.
   */
  override val duration: Int get() = currentItem.minutes * 60
}
