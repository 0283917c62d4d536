/*
 * Drives an ExoPlayer for one live or archived stream. Each PlayerEvent goes through mapEvent to
 * an Effect: its reduce builds the next PlayerState2, and its sideEffect may return a
 * ControlsState. Init has to come first, because it stores the Bundle that the lazy stream reads,
 * registers the player listener and starts playback, either from the archival URL or by fetching a
 * live link that is retried every 10 seconds. Player callbacks come back as Select events. While
 * the player is READY and playing, a 100 ms polling job advances position, refreshes positions and
 * logs listened-time milestones.
 */
package app.injection

import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import androidx.lifecycle.viewModelScope
import app.evnotix.LiveEntryUseCase
import app.livestream2.LiveStream
import app.player.quality.QualityOptionItem
import app.tracking.events.JumpTimelineEvent
import app.tracking.events.ListenedTime
import app.tracking.events.ListenedTimeEvent
import app.tracking.events.LocationEvent
import app.tracking.events.PlayerSettingsEvent
import app.tracking.events.QualityOptionsEvent
import audio.AudioCapturedNotify
import dagger.hilt.android.lifecycle.HiltViewModel
import com.google.android.exoplayer2.C.TRACK_TYPE_VIDEO
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject
import logging.Logger
import pl.lanvovio.dietandtraining.BaseApplication
import presentation.base.BaseStateViewModel
import presentation.base.Effect

@HiltViewModel
class LivePlayerViewModel @Inject constructor(
    private val player: ExoPlayer,
    private val getJoinLiveLinkUseCase: LiveEntryUseCase,
    private val audioCapturedNotify: AudioCapturedNotify,
) : BaseStateViewModel<PlayerState2, PlayerEvent, ControlsState>(PlayerState2.EMPTY) {

    /**
     * Set only by onLoadArguments; reading stream, id or title before a non-null Init bundle
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var arguments: Bundle
    /**
     * Resolved once from the first stored bundle, so a later Init with another bundle does not
     * change it; the !! throws if the key is absent.
     */
    val stream by lazy {
        // From API 33 the typed getParcelable overload is used; older releases fall back to the
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable("player_stream", LiveStream::class.java)!!
        } else {
            arguments.getParcelable<LiveStream>("player_stream")!!
        }
    }
    private val id get() = stream.id
    val title get() = stream.title

    private var pollingJob: Job? = null
    /**
     * Counts 100 ms polling ticks while playing, not the player's own position, and only grows.
     */
    var position = 0L
        private set

    /**
     * Reached from PlayerEvent.Paused and only closes the quality dialog.
     */
    private fun createStopEffect() = object : Effect<PlayerState2, ControlsState> {
        override suspend fun reduce(state: PlayerState2) =
            state.copy(showQualityDialog = false)
    }

    /**
     * Clearing the reference lets a later startPolling launch a fresh loop.
     */
    private fun cancelPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * A live stream that ends gives Locked controls, anything else gives Closed.
     */
    private fun handleEndedState(): ControlsState {
        cancelPolling()
        return if (player.isCurrentWindowLive) ControlsState.Locked else ControlsState.Closed
    }

    /**
     * Returns null, so READY emits no ControlsState and only starts or stops polling.
     */
    private fun handleReadyState(): ControlsState? {
        if (player.isPlaying) {
            startPolling()
        } else {
            cancelPolling()
        }
        return null
    }

    private fun registerPlayerListener() {
        player.addListener(object : Player.Listener {

            // Every state change is routed back as Select, which createModeEffect turns into state
            // and polling changes.
            override fun onPlaybackStateChanged(state: Int) {
                Logger.log("onPlayerStateChanged:$state")
                sendEvent(PlayerEvent.Select(state))
            }

            override fun onPlayerError(error: PlaybackException) {
                when (error.errorCode) {
                    // Playback fell behind the live window, so it jumps to the default live
                    // position and prepares again.
                    PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW -> {
                        player.seekToDefaultPosition()
                        player.prepare()
                    }
                    // A bad HTTP status asks the use case for a new link instead of retrying the
                    // current URL.
                    PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                        fetchStreamUrl()
                    }
                    else -> {
                        Logger.logError(
                            error,
                            "onPlayerError errorCode:${error.errorCode} getErrorCodeName:${error.errorCodeName}"
                        )
                        // Prepares again first, then sends Error, whose effect only marks the
                        // state as buffering.
                        player.prepare()
                        sendEvent(PlayerEvent.Error(error))
                    }
                }
            }

            // Play/pause changes leave playbackState as it is, so the current state is resent to
            // let the READY branch start or cancel polling.
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                Logger.log("playWhenReady:$playWhenReady reason:$reason")
                sendEvent(PlayerEvent.Select(player.playbackState))
            }
        })
    }

    private fun createModeEffect(mode: Int) = object : Effect<PlayerState2, ControlsState> {
        // READY toggles polling by isPlaying; ENDED stops polling and yields Locked or Closed.
        override suspend fun sideEffect() = when (mode) {
            Player.STATE_READY -> handleReadyState()
            Player.STATE_ENDED -> handleEndedState()
            else -> null
        }

        // BUFFERING sets only isBuffering, so isPlaying keeps its previous value until READY, IDLE
        // or ENDED arrives.
        override suspend fun reduce(state: PlayerState2) = when (mode) {
            Player.STATE_IDLE -> state.copy(isPlaying = false, isBuffering = false)
            Player.STATE_BUFFERING -> state.copy(isBuffering = true)
            Player.STATE_READY -> state.copy(
                isPlaying = player.isPlaying,
                isBuffering = false,
                currentPosition = player.currentPosition,
                duration = player.duration,
                bufferedPosition = player.bufferedPosition,
                isLive = player.isCurrentWindowLive,
            )
            Player.STATE_ENDED -> state.copy(isPlaying = false)
            else -> state
        }
    }

    private fun createSeekEffect() = object : Effect<PlayerState2, ControlsState> {
        override suspend fun reduce(state: PlayerState2) = state.copy(
            currentPosition = player.currentPosition,
            duration = player.duration,
            bufferedPosition = player.bufferedPosition,
        )
    }

    /**
     * Only flags buffering; recovery has already been started by the listener.
     */
    private fun createErrorEffect(error: PlaybackException) = object : Effect<PlayerState2, ControlsState> {
        override suspend fun reduce(state: PlayerState2) = state.copy(isBuffering = true)
    }

    /**
     * Logs a settings event and opens the dialog, marking the option whose index equals
     * state.selectedQuality.
     */
    private fun createTrackEffect() = object : Effect<PlayerState2, ControlsState> {
        override suspend fun reduce(state: PlayerState2): PlayerState2 {
            log(
                PlayerSettingsEvent(
                    id,
                    stream.type,
                    stream.category?.name,
                    stream.isArchival,
                )
            )
            return state.copy(
                showQualityDialog = true,
                qualityList = buildQualityOptions(state.selectedQuality),
            )
        }
    }

    // The first entry (index -1) stands for automatic quality selection
    private fun buildQualityOptions(selectedIndex: Int): List<QualityOptionItem> {
        val options = mutableListOf(QualityOptionItem(-1, 0, selectedIndex == -1))
        // Uses the first video track group; without one the list holds only the automatic entry.
        val trackGroup = player.currentTracks.groups.firstOrNull { it.type == TRACK_TYPE_VIDEO }?.mediaTrackGroup
        options.addAll(
            trackGroup?.let { group ->
                (0 until group.length).map { index ->
                    val format = group.getFormat(index)
                    // Takes the smaller side, so 1920x1080 and 1080x1920 both give 1080; sorting
                    // by that value keeps each entry's index into the group.
                    QualityOptionItem(index, minOf(format.height, format.width), selectedIndex == index)
                }.sortedBy { it.value }
            } ?: emptyList()
        )
        return options
    }

    private fun applyTrackSelection(item: QualityOptionItem): Effect<PlayerState2, ControlsState> {
        val eventValue: Int?
        if (item.index == -1) {
            eventValue = null
            player.trackSelectionParameters = DefaultTrackSelector.Parameters.Builder(
                BaseApplication.instance
            ).build()
        } else {
            eventValue = item.value
            // first requires a video group in the current tracks and throws NoSuchElementException
            // if none is present.
            player.trackSelectionParameters = player.trackSelectionParameters
                .buildUpon()
                .addOverride(
                    TrackSelectionOverride(
                        player.currentTracks.groups.first { it.type == TRACK_TYPE_VIDEO }.mediaTrackGroup,
                        item.index
                    )
                )
                .build()
        }

        // The logged value is null for automatic and the short-side pixel count otherwise.
        log(
            QualityOptionsEvent(
                id,
                stream.type,
                stream.category?.name,
                stream.isArchival,
                eventValue,
            )
        )
        return object : Effect<PlayerState2, ControlsState> {
            override suspend fun reduce(state: PlayerState2) =
                state.copy(showQualityDialog = false, selectedQuality = item.index)
        }
    }

    /**
     * Sent when the live link reports ENDED, locking the controls.
     */
    private fun createIdleState(): Effect<PlayerState2, ControlsState> = ValueEffect(ControlsState.Locked)

    private fun pausePlayback(): Effect<PlayerState2, ControlsState> {
        player.pause()
        return NoEffect()
    }

    /**
     * Replaces whatever media item was set, then prepares and starts playback at once.
     */
    private fun prepareStream(urlToPlay: String) {
        player.run {
            setMediaItem(MediaItem.fromUri(urlToPlay))
            prepare()
            play()
        }
    }

    /**
     * For non-live content every tenth tick (1000, 2000, … ms) sends Idle, which refreshes the
     * positions in state; live streams skip that.
     */
    private fun advancePosition() {
        position += 100
        if (!player.isCurrentWindowLive && position % DateUtils.SECOND_IN_MILLIS == 0L) {
            sendEvent(PlayerEvent.Idle)
        }
        emitSeekEvent()
    }

    /**
     * Each retry launches a new coroutine in viewModelScope after 10 seconds, so retries stop when
     * the ViewModel is cleared.
     */
    private fun fetchStreamUrl() {
        viewModelScope.launch {
            getJoinLiveLinkUseCase(id).fold({ link ->
                when (link?.status) {
                    // A STREAMING link without a URL is ignored and nothing is retried.
                    LiveStream.Status2.STREAMING -> link.url?.let { prepareStream(it) }
                    // Leads to createIdleState and locked controls.
                    LiveStream.Status2.ENDED -> sendEvent(PlayerEvent.Ended)
                    else -> {
                        Logger.warn("Cannot retrieve stream in status:${link?.status}")
                        delay(DateUtils.SECOND_IN_MILLIS * 10)
                        fetchStreamUrl()
                    }
                }
            }, { exception ->
                Logger.warn("Cannot retrieve stream url", exception)
                delay(DateUtils.SECOND_IN_MILLIS * 10)
                fetchStreamUrl()
            })
        }
    }

    private fun startPolling() {
        // Repeated READY events must not start a second loop, or position would advance twice as
        // fast.
        if (pollingJob == null) {
            pollingJob = viewModelScope.launch {
                while (true) {
                    delay(100)
                    advancePosition()
                }
            }
        }
    }

    private fun emitSeekEvent() {
        // Logs only on an exact match, so a ListenedTime duration that is not a multiple of 100 ms
        // never fires.
        ListenedTime.values().find { it.durationMillis == position }?.let {
            log(
                ListenedTimeEvent(
                    id,
                    stream.type,
                    stream.category?.name,
                    stream.isArchival,
                    it,
                )
            )
        }
    }

    /**
     * Ended content restarts at 0, an idle player is prepared again, and live content jumps to the
     * live edge before play resumes.
     */
    private fun togglePlayback(): Effect<PlayerState2, ControlsState> {
        if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        } else if (player.playbackState == Player.STATE_IDLE) {
            player.prepare()
        } else if (player.isCurrentWindowLive) {
            player.seekToDefaultPosition()
        }
        player.play()
        return NoEffect()
    }

    /**
     * The jump is logged before seeking, whatever the target.
     */
    private fun seekTo(pos: Long): Effect<PlayerState2, ControlsState> {
        log(
            JumpTimelineEvent(
                id,
                stream.type,
                stream.category?.name,
                stream.isArchival,
            )
        )
        when {
            // Clamps to 10 s before the end: with duration 60000 a request for 55000 seeks to
            // 50000.
            pos >= player.duration - 10000L -> {
                player.seekTo(
                    player.duration - 10000L
                )
            }
            else -> player.seekTo(pos)
        }
        return createSeekEffect()
    }

    /**
     * Mapped from PlayerEvent.Buffering; acts as a play/pause toggle.
     */
    private fun playOrToggle(): Effect<PlayerState2, ControlsState> {
        return if (player.isPlaying) pausePlayback() else togglePlayback()
    }

    private fun releasePlayer() {
        player.run {
            stop()
            release()
        }
    }

    /**
     * A null bundle only opens the controls; no listener is registered and nothing plays.
     */
    private fun onLoadArguments(args: Bundle?): Effect<PlayerState2, ControlsState> {
        if (args == null) return ValueEffect(ControlsState.Open)
        else this.arguments = args
        audioCapturedNotify(Unit)
        registerPlayerListener()
        if (stream.isArchival) {
            // A missing archival URL becomes an empty string, which is still handed to the player.
            val url = stream.playback?.videoUrl ?: ""
            prepareStream(url)
        } else {
            fetchStreamUrl()
        }
        log(
            LocationEvent(
                id,
                stream.type,
                stream.category?.name,
                stream.isArchival,
            )
        )
        // Puts the player instance into state so the view can attach to it.
        return object : Effect<PlayerState2, ControlsState> {
            override suspend fun reduce(state: PlayerState2) =
                state.copy(player = player)

        }
    }

    /**
     * Handler choice does not follow event names: Ready pauses, Buffering toggles, Idle refreshes
     * positions, Playing opens the quality dialog and Paused closes it.
     */
    override fun mapEvent(event: PlayerEvent) = when (event) {
        is PlayerEvent.Init -> onLoadArguments(event.bundle)
        is PlayerEvent.Ready -> createPauseEffect()
        is PlayerEvent.Buffering -> playOrToggle()
        is PlayerEvent.Select -> createModeEffect(event.index)
        is PlayerEvent.Idle -> createSeekEffect()
        is PlayerEvent.Error -> createErrorEffect(event.error)
        is PlayerEvent.Playing -> createTrackEffect()
        is PlayerEvent.Paused -> createStopEffect()
        is PlayerEvent.QualityChosen -> applyTrackSelection(event.quality)
        is PlayerEvent.Seek -> seekTo(event.position)
        is PlayerEvent.Ended -> createIdleState()
    }

    override fun onCleared() {
        super.onCleared()
        // The player is stopped and released, so it cannot be used again after clearing.
        releasePlayer()
    }

    /**
     * Pauses only when playing; otherwise nothing changes.
     */
    private fun createPauseEffect(): Effect<PlayerState2, ControlsState> = when {
        player.isPlaying -> pausePlayback()
        else -> NoEffect()
    }

}
