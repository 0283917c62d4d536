/*
 * Abstract base view model that turns player callbacks and UI events into PlaybackState values on
 * stateLiveData, and logs pause and loop taps for analytics. Subclasses supply the Player,
 * position, duration, model binding and playback activation, and handleEvent routes UI events to
 * them. startPlayback starts a one-second Rx timer that re-publishes Playing with the latest
 * position. Stopping or buffering disposes that timer. Navigation actions leave through a buffered
 * channel exposed as eventFlow.
 */
package playback

import analytics.mindfulness.ExerciseEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.mindfulness4.Chapter
import com.google.android.exoplayer2.Player
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import kotlinx.coroutines.Dispatchers
import presentation.base.BaseViewModel

abstract class BasePlayerViewModel : BaseViewModel() {

    private val mutableState = MutableLiveData<PlaybackState>(PlaybackState.Idle)

    protected val mutableModel = MutableLiveData<MindfulnessPlayerConfig>()

    val stateLiveData: LiveData<PlaybackState> = mutableState

    val modelState: LiveData<MindfulnessPlayerConfig> = mutableModel

    protected var playbackTimer: Disposable? = null

    /**
     * Becomes true on the first resume request. After that, every start from Paused or Idle also
     * logs a tap event, so the very first start is never logged.
     */
    private var wasStarted = false

    /**
     * Set only by onPlayerReady and never reset here, so later Playing states keep reporting the
     * video as ready.
     */
    private var videoReady = false

    protected var loopEnabled = false

    /**
     * Only this class can change it, and subclasses can only read it.
     */
    protected var controlsShown = false
        private set

    /**
     * With a buffered channel, sends rarely suspend. With receiveAsFlow, each action reaches just
     * one collector, not all of them.
     */
    protected val eventChannel: Channel<NavigationAction> = Channel(Channel.BUFFERED)
    val eventFlow: Flow<NavigationAction> = eventChannel.receiveAsFlow()

    abstract val player: Player

    protected open val currentChapter: Chapter? = null
    protected open val chapters: List<Chapter> = listOf()


    protected abstract val currentPosition: Int

    protected abstract val duration: Int

    abstract fun bindModel(model: MindfulnessPlayerModel)

    protected open fun setEndedState(duration: Int = this.duration) {
        setState(PlaybackState.Ended(duration, currentChapter, chapters))
    }

    open fun setState(state: PlaybackState) {
        mutableState.value = state
    }

    protected open fun setPausedState(
            currentPosition: Int = this.currentPosition,
            duration: Int = this.duration
    ) {
        setState(
                PlaybackState.Paused(
                        currentPosition,
                        duration,
                        loopEnabled,
                        currentChapter,
                        chapters
                )
        )
    }

    protected open fun setPlayingState(
            currentPosition: Int = this.currentPosition,
            duration: Int = this.duration
    ) {
        setState(
                PlaybackState.Playing(
                        currentPosition,
                        duration,
                        loopEnabled,
                        videoReady,
                        currentChapter,
                        chapters
                )
        )
    }

    /**
     * Order matters: playback is activated before Playing is published, and the timer starts last,
     * so its first tick reads the new position.
     */
    protected open fun startPlayback() {
        setPlaybackActive(true)
        setPlayingState()
        startPositionTimer()
    }

    abstract fun setPlaybackActive(active: Boolean)

    /**
     * Disposing first keeps a single timer alive. doOnSubscribe ticks at once, because interval's
     * first value comes only after one second. The ticks seen are then 0, 0, 1, 2 and so on.
     */
    open fun startPositionTimer() {
        playbackTimer?.dispose()
        playbackTimer = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onTimerTick(0L) }
                .subscribe { onTimerTick(it) }
    }

    protected open fun onTimerTick(time: Long) {
        setPlayingState()
    }

    private fun disposeTimer() {
        playbackTimer?.dispose()
    }

    abstract fun onPauseRequested()

    /**
     * Acts as a play/pause toggle. Paused or Idle starts playback, and Playing stops it. Ended,
     * Stopped, Buffering, Released and a null value are ignored.
     */
    protected open fun onResumeRequested() {
        when (mutableState.value) {
            is PlaybackState.Paused -> {
                if (wasStarted) emitSeekEvent(false)
                wasStarted = true
                startPlayback()
            }
            is PlaybackState.Idle -> {
                if (wasStarted) emitSeekEvent(false)
                wasStarted = true
                startPlayback()
            }
            is PlaybackState.Playing -> {
                emitSeekEvent(true)
                wasStarted = true
                stopPlayback()
            }
            else -> {
                // no-op
            }
        }
    }

    protected open fun hideControls() {
        controlsShown = false
    }

    abstract fun onHideControls()

    protected open fun showControls() {
        // Runs on the Default dispatcher, so the subclass's onHideControls is called 250 ms later
        // off the main thread.
        viewModelScope.launch(Dispatchers.Default) {
            delay(250L)
            onHideControls()
        }

        controlsShown = true

        // Playback is re-activated only while playing; in other states, showing controls changes
        // just the flag.
        val state = mutableState.value ?: return
        if (state !is PlaybackState.Playing) return
        setPlaybackActive(true)
    }

    /**
     * Both log methods do nothing until a model has been posted to mutableModel.
     */
    private fun emitSeekEvent(resume: Boolean) {
        val model = modelState.value ?: return
        log(ExerciseEvents.PauseTapEvent(model.category, model.itemId, resume))
    }

    fun emitLoopEvent(enabled: Boolean) {
        val model = modelState.value ?: return
        log(ExerciseEvents.LoopTapEvent(model.category, model.itemId, enabled))
    }

    /**
     * playWhenReady is unused. Readiness is pushed into the current state only while it is
     * Playing. Otherwise it waits for the next Playing state.
     */
    fun onPlayerReady(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_READY) {
            videoReady = true
            val state = mutableState.value as? PlaybackState.Playing ?: return

            val playingState = state.copy(isVideoReady = videoReady)
            setState(playingState)
        }
    }

    fun stopPlayback() {
        // The timer is disposed first, so no later tick can overwrite Paused with Playing.
        disposeTimer()
        setPlaybackActive(false)
        setPausedState()
    }

    protected open fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when {
            playbackState == Player.STATE_ENDED -> {
                // Observers first get Paused and then Ended, because each setState publishes on
                // its own.
                stopPlayback()
                setEndedState()
            }
            playbackState == Player.STATE_READY && playWhenReady -> {
                startPlayback()
            }
            playbackState == Player.STATE_READY && !playWhenReady -> {
                stopPlayback()
            }
            // Buffering stops the position updates and publishes Stopped, leaving playback
            // activation as it was.
            playbackState == Player.STATE_BUFFERING -> {
                disposeTimer()
                setState(PlaybackState.Stopped)
            }
        }
    }

    /**
     * Events not listed here, such as ClickChapters, skips or slider changes, do nothing unless a
     * subclass overrides this method.
     */
    open fun handleEvent(event: PlayerEvent) {
        when (event) {
            is PlayerEvent.Init -> bindModel(event.model)
            is PlayerEvent.ResumeRequest -> onResumeRequested()
            is PlayerEvent.PauseRequest -> onPauseRequested()
            is PlayerEvent.HideControls -> hideControls()
            is PlayerEvent.ShowControls -> showControls()
            else -> {}
        }
    }
}
