/*
 * Drives a mindfulness audio and video player screen by turning UI events into seeks, chapter
 * jumps, loop changes and screen routing on a shared player service. The init block collects the
 * service's state stream and feeds it to the base class handlers for the view model's whole life,
 * while a position timer drives analytics and pause checks on each tick. Positions come from the
 * service in absolute seconds; when chapters exist they are turned into chapter-relative values
 * and chapter durations before being passed to the base class. bindModel must run before most
 * other calls, since it fills chapters, the current chapter and the config that later methods
 * read.
 */
package playback

import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.Player
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import app.mindfulness.MindfulnessPlayerModel.ContentCategory
import app.mindfulness4.Chapter
import analytics.mindfulness.ExerciseEvents
import analytics.mindfulness.LocationEventFactory
import analytics.purchase.EventSource
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import mindfulness.settings.GetLoopStateUseCase
import mindfulness.settings.SetLoopStateUseCase
import app.navigation4.SuspendRouter
import runtimeconfig.GetBrandUseCase
import runtimeconfig.ProgramType
import analytics.AnalyticsEvent2
import app.feed.FeedItem.Audiobook
import app.feed.FeedItem.Music
import app.feed.FeedItem.Nature
import app.feed.FeedItem.Podcast
import app.feed.FeedItem.Reel
import app.feed.FeedItem.SleepStory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import playback.PlayerController2.PlayerState2
import pl.lanvovio.dietandtraining.ui.navigation.MindfulnessScreen
import kotlin.math.min

@HiltViewModel
class MindfulnessPlayerViewModel @Inject constructor(
    private val playerService: PlayerController2,
    private val loopStateUseCase: GetLoopStateUseCase,
    private val setLoopStateUseCase: SetLoopStateUseCase,
    private val screenChangeUseCase: SuspendRouter,
    private val brandUseCase: GetBrandUseCase
) : BasePlayerViewModel() {

    /**
     * Cleared by showPlayerScreen so that handing the item to another player screen does not stop
     * the service in onCleared.
     */
    private var stopOnDestroy: Boolean = true

    /**
     * Built on first use from the duration known at that moment and never rebuilt, so its stops
     * stay tied to that duration.
     */
    private val stepLookup by lazy { StepLookup(duration) }

    /**
     * Chapter that holds the absolute position, or null when there are no chapters or the position
     * is before the first start.
     */
    override var currentChapter: Chapter? = null

    override var chapters: List<Chapter> = emptyList()

    override val currentPosition: Int
        get() = playerService.positionSeconds

    override val duration: Int
        get() = playerService.durationSeconds

    override val player: Player
        get() = playerService.audioPlayer

    init {
        // Runs in viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            playerService.state.collect {
                handlePlayerState(it)
            }
        }
    }

    private fun seekToNextChapter() {
        // With no current chapter the index is -1, so this picks the first chapter; at the last
        // chapter getOrNull gives null and nothing happens.
        chapters.getOrNull(currentChapterIndex + 1)?.also {
            seekAndPlay(playerService.seekTo(it.startPoint))
        }
    }

    private fun seekToPreviousChapter() {
        chapters.getOrNull(currentChapterIndex - 1)?.also {
            seekAndPlay(playerService.seekTo(it.startPoint))
        }
    }

    /**
     * Fires on every timer tick, so each event is logged only when the position lands exactly on a
     * key second.
     */
    private fun updateAnalytics(currentPosition: Int) {
        val model = modelState.value ?: return
        val category = model.category

        if (stepLookup.hasJump(currentPosition)) {
            log(ExerciseEvents.ListenedTimeEvent(category, model.itemId, currentPosition))
        }
        stepLookup.fractionAt(currentPosition)?.also {
            log(ExerciseEvents.ListenedRatioEvent(category, model.itemId, it))
        }
        // Reaching the start of chapter n counts as finishing chapter n-1, so a match at index 0
        // logs nothing.
        val endedChapterIndex = chapters.indexOfFirst { it.startPoint == currentPosition }
        if (endedChapterIndex >= 0) {
            chapters.getOrNull(endedChapterIndex - 1)?.also { chapter ->
                log(
                    ExerciseEvents.AudiobookFinishEvent(
                        model.itemId,
                        chapter.startPoint
                    )
                )
            }
        }
    }

    companion object {
        private val SUPPORTED_PROGRAMS = listOf(ProgramType.Raize, ProgramType.SheStrong)

        private val FRACTION_STOPS = listOf(0.2F, 0.4F, 0.6F, 0.8F, 0.95F)

        /**
         * The only entry means one ListenedTimeEvent at the 15-second mark.
         */
        private val JUMP_SECONDS = listOf(15)
    }

    private fun seekBackward() {
        // A finished item ignores backward seeks; forward seeks instead rewind to 0 first.
        if (stateLiveData.value is PlaybackState.Ended) return

        seekAndPlay(playerService.seekBackward(backwardSeekAmount()))
    }

    private fun seekForward() {
        if (stateLiveData.value is PlaybackState.Ended) {
            playerService.seekTo(0)
        }
        seekAndPlay(playerService.seekForward(forwardSeekAmount()))
    }

    private fun closeMiniPlayer() {
        viewModelScope.launch {
            screenChangeUseCase.route(MindfulnessScreen.MiniPlayerClose)
        }
    }

    /**
     * A video flag routes the change to onPlayerReady, otherwise to onPlayerStateChanged; errors
     * are shown as buffering and an idle service stops playback.
     */
    private fun handlePlayerState(state: PlayerState2) {
        when (state) {
            is PlayerState2.PlayerStateChanged -> {
                if (state.video) {
                    onPlayerReady(state.playWhenReady, state.playbackState)
                } else {
                    onPlayerStateChanged(state.playWhenReady, state.playbackState)
                }
            }

            is PlayerState2.PlayerError -> {
                setState(PlaybackState.Buffering)
            }

            is PlayerState2.Idle -> {
                stopPlayback()
            }
        }
    }

    private fun seekTo(relativePosition: Int) {
        // The slider reports a chapter-relative value, for example 40 inside a chapter starting at
        // 100 becomes 140.
        seekAndPlay(playerService.seekTo(relativePosition.absolutePosition()))
    }

    private fun openChapters() {
        // Only audiobooks have a chapters screen; the copy carries the live play flag and position
        // so that screen starts in sync.
        val audiobook = mutableModel.value?.model as? Audiobook ?: return
        audiobook.copy(
            isPlaying = playerService.isPlayWhenReady,
            currentPosition = currentPosition
        ).also {
            viewModelScope.launch {
                eventChannel.send(NavigationAction.OpenChaptersScreen(it))
            }
        }
    }

    private fun Int.absolutePosition(): Int {
        // Without a chapter the value is already absolute and is returned unchanged.
        return currentChapter?.let {
            this + it.startPoint
        } ?: this
    }

    /**
     * Keeps the current play or pause intent and only refreshes the shown position.
     */
    private fun seekAndPlay(position: Int) {
        if (playerService.isPlayWhenReady) {
            setPlayingState(position)
        } else {
            setPausedState(position)
        }
    }

    private fun updateCurrentChapter(position: Int) {
        // Assumes chapters are ordered by start: with starts 0, 120 and 300, position 200 picks
        // the chapter at 120.
        currentChapter = chapters.lastOrNull { it.startPoint <= position }
    }

    private fun seekToCurrentPosition() {
        seekAndPlay(currentPosition)
    }

    // Playback position relative to the start of the given chapter
    private fun validChapterPosition(chapter: Chapter): Int {
        return currentPosition - chapter.startPoint
    }

    override fun startPlayback() {
        // Sets the Released state, which onPlayerStateChanged checks so a repeated ended callback
        // does not restart twice.
        setPlaybackActive(true)
        setState(PlaybackState.Released)
        startPositionTimer()
    }

    // Runs every tenth second and whenever playback reaches a chapter start
    private fun updateBalancingTimer(position: Long) {
        // The return keeps a tick that matches both checks to a single pause request.
        if (position > 0L && position % 10L == 0L) {
            pausePlaybackInService()
            return
        }
        if (chapters.any { it.startPoint == currentPosition }) {
            pausePlaybackInService()
        }
    }

    private fun pausePlaybackInService() {
        viewModelScope.launch {
            playerService.pausePlayback()
        }
    }

    private fun showPlayerScreen(fullscreen: Boolean) {
        stopOnDestroy = false
        modelWithPosition()?.also { model ->
            viewModelScope.launch {
                if (fullscreen) {
                    screenChangeUseCase.route(MindfulnessScreen.FullPlayer(model))
                } else {
                    screenChangeUseCase.route(MindfulnessScreen.MiniPlayer(model, true))
                }
            }
        }
    }

    private fun chapterEvent(audiobook: Audiobook): EventSource {
        // A missing chapter is reported with start point 0.
        return ExerciseEvents.AudiobookChapterEvent(
            audiobook.id,
            currentChapter?.startPoint ?: 0
        )
    }

    private fun phaseEvent(state: MindfulnessPlayerConfig): EventSource {
        // Any state other than Idle or Paused, including Ended and Buffering, is logged as PLAY.
        val phase = when (stateLiveData.value) {
            is PlaybackState.Idle -> LocationEventFactory.PREPARE
            is PlaybackState.Paused -> LocationEventFactory.PAUSED
            else -> LocationEventFactory.PLAY
        }
        return ExerciseEvents.BalancePhaseEvent(
            state.category,
            state.itemId,
            phase
        )
    }

    private fun isLoopSupported(model: MindfulnessPlayerModel): Boolean {
        // Only Music and Nature read the stored loop setting; every other type has looping off.
        return when(model) {
            is Music -> loopStateUseCase(Unit)
            is Nature -> loopStateUseCase(Unit)
            else -> false
        }
    }

    /**
     * Falls back to -1 when currentChapter is null or not in the list, as chapters is compared by
     * equality.
     */
    private val currentChapterIndex: Int
        get() = chapters.indexOf(currentChapter)

    private fun backwardSeekAmount(): Int {
        // Never steps back past the chapter start: at 110 in a chapter starting at 100 this gives
        // min(15, 10) = 10.
        val chapter = currentChapter ?: return 15
        return min(15, currentPosition - chapter.startPoint)
    }

    private fun forwardSeekAmount(): Int {
        // Never steps past the chapter end: 290 seconds into a 300-second chapter gives min(30,
        // 10) = 10.
        val chapter = currentChapter ?: return 30
        return min(30, chapter.duration - validChapterPosition(chapter))
    }

    private fun modelWithPosition(): MindfulnessPlayerModel? {
        // The copy carries the position and turns autoPlay off so the next screen resumes where
        // this one is without auto-starting; each cast relies on the model type matching its
        // category.
        return modelState.value?.run {
            when (category) {
                ContentCategory.AUDIOBOOK -> (model as Audiobook).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                ContentCategory.PODCAST -> (model as Podcast).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                ContentCategory.REEL -> (model as Reel).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                ContentCategory.NATURE -> (model as Nature).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                ContentCategory.MUSIC -> (model as Music).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                ContentCategory.SLEEP_STORY -> (model as SleepStory).copy(
                    currentPosition = currentPosition,
                    autoPlay = false
                )

                else -> model
            }
        }
    }

    override fun handleEvent(event: PlayerEvent) {
        when (event) {
            PlayerEvent.ClickPlay -> seekForward()
            PlayerEvent.ClickChapters -> seekBackward()
            is PlayerEvent.OnSliderPositionChange -> seekTo(event.position)
            is PlayerEvent.OnClickSwitchScreen -> showPlayerScreen(event.fullScreen)
            PlayerEvent.ClickPrevious -> closeMiniPlayer()
            PlayerEvent.SkipForward -> seekToPreviousChapter()
            PlayerEvent.SkipBackward -> seekToNextChapter()
            is PlayerEvent.ClickNext -> openChapters()
            else -> super.handleEvent(event)
        }
    }

    override fun bindModel(model: MindfulnessPlayerModel) {
        loopEnabled = isLoopSupported(model)

        chapters = model.chapters

        // A chosen position, such as a chapter picked on the chapters screen, wins over the saved
        // one.
        val startPosition = model.selectedPosition ?: model.currentPosition
        updateCurrentChapter(startPosition)
        // The title shows the current chapter's title when one exists, otherwise the item title.
        mutableModel.value = MindfulnessPlayerConfig(
            title = chapters.getOrNull(currentChapterIndex)?.title ?: model.title,
            image = model.image,
            duration = model.duration,
            loopEnabled = loopEnabled.takeIf { model.isAmbientContent },
            videoPlayer = playerService.takeIf { model.videoUrl != null }?.videoPlayer,
            itemId = model.id,
            category = model.category,
            model = model,
            seekingEnabled = model.isSpokenContent,
            chaptersAvailable = model.chapters.isNotEmpty()
        )

        // The service is reloaded only for a different item or when it is idle; otherwise the
        // running playback is kept and only the UI is resynced.
        if (playerService.mediaId != model.id || playerService.isIdle) {
            // Auto-start happens only on a fresh load, so reopening an item that is already loaded
            // never forces play.
            val autoPlay = playerService.isIdle && model.autoPlay
            playerService.playAudio(
                model.id,
                model.category,
                model.audioUrl,
                model.isAmbientContent && loopEnabled,
                autoPlay,
                startPosition
            )
            model.videoUrl?.also {
                playerService.playVideo(
                    model.id,
                    model.category,
                    it,
                    autoPlay
                )
            }
            model.category.asAnalyticType()?.also {
                log(AnalyticsEvent2(
                    it
                ))
            }
        } else {
            // The timer restarts only if the service is still set to play, so a paused item stays
            // paused.
            seekToCurrentPosition()
            if (playerService.isPlayWhenReady) {
                startPositionTimer()
            }
        }
        // Applied on both branches so the repeat mode follows the loop flag even when the audio
        // was not reloaded.
        playerService.setRepeatMode(loopEnabled)
    }

    override fun onHideControls() {
        val state = modelState.value ?: return
        val event = when (state.category) {
            // The cast relies on the AUDIOBOOK category always carrying an Audiobook model.
            ContentCategory.AUDIOBOOK -> chapterEvent(state.model as Audiobook)
            else -> phaseEvent(state)
        }
        log(event)
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // 4 is the player's ended state
        if (playbackState == 4 && playWhenReady) {
            // Rewinds to 0 and starts again, which also moves the state to Released.
            if (stateLiveData.value != PlaybackState.Released) {
                stopPlayback()
                restartPlayback()
            }
        } else {
            super.onPlayerStateChanged(playWhenReady, playbackState)
        }
    }

    override fun hideControls() {
        super.hideControls()
        // The video is paused with the controls hidden; setPlaybackActive only resumes it while
        // controls are shown.
        playerService.setVideoPlayWhenReady(false)
    }

    override fun showControls() {
        // Refreshes the shown position before the controls appear so they do not show a stale
        // value.
        seekToCurrentPosition()
        super.showControls()
    }

    fun isRelaxationContent(): Boolean {
       // Only brands listed in SUPPORTED_PROGRAMS can return true, and only for the nature, music,
       // meditation and sleep story categories.
       if (SUPPORTED_PROGRAMS.contains(brandUseCase())) {
           modelState.value?.let {
               return (it.category == ContentCategory.NATURE ||
                       it.category == ContentCategory.MUSIC ||
                       it.category == ContentCategory.MEDITATION ||
                       it.category == ContentCategory.SLEEP_STORY)
           }
       }
        return false
    }

    override fun setPlaybackActive(playWhenReady: Boolean) {
        // The suspend calls on the service need a coroutine; video play follows audio only while
        // the controls are visible.
        viewModelScope.launch {
            playerService.setPlayWhenReady(playWhenReady)
            if (controlsShown) {
                playerService.setVideoPlayWhenReady(playWhenReady)
            }
        }
    }

    override fun setEndedState(currentPosition: Int) {
        // Moves to the last chapter and shows its full duration as the position, so the slider
        // ends at the end of that chapter.
        currentChapter = chapters.lastOrNull()
        val position = currentChapter?.duration ?: currentPosition
        super.setEndedState(position)
    }

    override fun setPausedState(currentPosition: Int, duration: Int) {
        updateCurrentChapter(currentPosition)
        currentChapter?.also {
            // Base receives the chapter-relative position and the chapter length, for example 140
            // in a chapter starting at 100 with length 60 shows 40 of 60.
            super.setPausedState(validChapterPosition(it), it.duration)
        } ?: super.setPausedState(currentPosition, duration)
    }

    override fun setPlayingState(currentPosition: Int, duration: Int) {
        updateCurrentChapter(currentPosition)
        currentChapter?.also {
            super.setPlayingState(validChapterPosition(it), it.duration)
        } ?: super.setPlayingState(currentPosition, duration)
    }

    override fun onCleared() {
        super.onCleared()
        if (stopOnDestroy) {
            stopPlayerService()
        }
        // The timer is disposed even when the service keeps running for another screen.
        playbackTimer?.dispose()
    }

    fun stopPlayerService() {
        playerService.stopPlayback()
    }

    override fun onPauseRequested() {
        // Flips the loop flag, stores it, applies it to the service and reports it; Paused and
        // Playing states are copied so the UI shows the new flag, and other states are left alone.
        loopEnabled = !loopEnabled
        setLoopStateUseCase(loopEnabled)
        playerService.setRepeatMode(loopEnabled)
        emitLoopEvent(loopEnabled)
        when (val state = stateLiveData.value) {
            is PlaybackState.Paused -> setState(state.copy(loopEnabled = loopEnabled))
            is PlaybackState.Playing -> setState(state.copy(loopEnabled = loopEnabled))
            else -> Unit
        }
    }

    private fun restartPlayback() {
        playerService.seekTo(0)
        startPlayback()
    }

    override fun onResumeRequested() {
        when (stateLiveData.value) {
            is PlaybackState.Ended -> {
                playerService.seekTo(0)
                startPlayback()
            }
            else -> super.onResumeRequested()
        }
    }

    override fun onTimerTick(position: Long) {
        // Base handling runs first, then analytics and the pause check read the service position.
        super.onTimerTick(position)
        updateAnalytics(currentPosition)
        updateBalancingTimer(position)
    }

    fun currentItemId() = modelState.value?.itemId

    /**
     * The loop setting (the first commit's videoReady flag).
     */
    fun isVideoReady(): Boolean = loopEnabled

    /**
     * Back from the full player hands the running item on to the mini player, as a swipe down does.
     */
    fun onBackPressed() {
        showPlayerScreen(fullscreen = false)
    }

    /**
     * Maps truncated second marks to fractions, for example duration 100 gives 0.2 at 20 and 0.4
     * at 40; when two fractions truncate to the same second the later one replaces the earlier.
     */
    private class StepLookup(private val duration: Int) {

        private val stepsByPosition: Map<Int, Float> =
            LinkedHashMap<Int, Float>().apply {
                for (ratio in FRACTION_STOPS) {
                    this[(ratio * duration).toInt()] = ratio
                }
            }

        /**
         * Null for any second that is not a stop.
         */
        fun fractionAt(position: Int): Float? {
            return stepsByPosition[position]
        }

        /**
         * A plain membership check, so it matches only the exact second.
         */
        fun hasJump(position: Int): Boolean {
            return position in JUMP_SECONDS
        }
    }
}
