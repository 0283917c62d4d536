package playback

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import api.operations.BodyImages
import app.bindings.ViewBindings
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.launch
import pl.lanvovio.dietandtraining.ui.mindfulness.player.service.MindfulnessMediaSessionService
import presentation.base.BaseFragment

/**
 * Base of the mindfulness players: sends the model from the arguments to the view model, lays out
 * its config, renders its playback states and navigation actions, hides the controls after a
 * while during playback, and hands the player to the media session service for the notification.
 */
abstract class MindfulnessPlayerFragment(contentLayoutId: Int) : BaseFragment(contentLayoutId) {

    /**
     * The views the base drives; each layout maps its own. Those a layout lacks stay null.
     */
    class PlayerViews(
        val overlayFrame: View,
        val closeButton: View,
        val titleText: TextView,
        val artworkImage: ImageView? = null,
        val dividerView: View? = null,
        val controlsGroup: View,
        val playButton: ImageView,
        val secondaryButton: View? = null,
        val playerView: StyledPlayerView? = null,
    )

    abstract val viewModel: BasePlayerViewModel

    abstract val views: PlayerViews

    private var autoHideEnabled = true
    private val hideHandler = Handler(Looper.getMainLooper())
    private val hideControlsRunnable = Runnable { hideControls() }

    private var mediaBinder: MindfulnessMediaSessionService.LocalBinder? = null
    private var serviceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            mediaBinder = service as? MindfulnessMediaSessionService.LocalBinder
            startPlayback()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            mediaBinder = null
        }
    }

    /**
     * Lays out the model: title, artwork (the video over it where there is one), the loop toggle where the
     * content loops, the progress; then binds the media session service.
     */
    protected open fun setupLayout(config: MindfulnessPlayerConfig) {
        views.titleText.text = config.title
        loadArtwork(config.image)
        views.playerView?.player = config.videoPlayer
        setVideoVisible(true)
        config.loopEnabled?.let { loopEnabled ->
            setPlayPauseIcon(loopEnabled)
            views.secondaryButton?.isVisible = true
        }
        updateProgress(config.model.currentPosition, config.duration)
        bindMediaService()
    }

    protected abstract fun updateProgress(currentPosition: Int, duration: Int)

    protected abstract fun onPlaybackStateChanged(isLoading: Boolean)

    /**
     * Close finishes the screen, the play button toggles playback, the secondary button the loop; touches on
     * the frame bring hidden controls back.
     */
    protected open fun setupClickListeners() {
        views.closeButton.setOnClickListener { requireActivity().finish() }
        views.playButton.setOnClickListener { viewModel.handleEvent(PlayerEvent.ResumeRequest) }
        views.secondaryButton?.setOnClickListener { viewModel.handleEvent(PlayerEvent.PauseRequest) }
        setupPlaybackCallbacks()
    }

    protected open fun onEffect(effect: NavigationAction) {}

    protected open fun setPrimaryIcon(image: Int) {
        views.playButton.setImageResource(image)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The players read their view models through this factory (the host's, Hilt's for an entry point).
        viewModelFactory = defaultViewModelProviderFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()

        viewModel.modelState.observe(viewLifecycleOwner) { setupLayout(it) }
        viewModel.stateLiveData.observe(viewLifecycleOwner) { render(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { onEffect(it) }
            }
        }

        // A view model that outlived the view (rotation) already holds its model.
        if (viewModel.modelState.value == null) {
            arguments?.getParcelable<MindfulnessPlayerModel>(EXTRA_PLAYER_MODEL)?.let {
                viewModel.handleEvent(PlayerEvent.Init(it))
            }
        }
    }

    override fun onDestroyView() {
        hideHandler.removeCallbacks(hideControlsRunnable)
        // The video player outlives the view (the app's or the view model's); detached, it lets go of the old views.
        views.playerView?.player = null
        if (serviceBound) {
            requireContext().unbindService(serviceConnection)
            serviceBound = false
            mediaBinder = null
        }
        super.onDestroyView()
    }

    private fun render(state: PlaybackState) {
        when (state) {
            is PlaybackState.Playing -> onReady(state)
            is PlaybackState.Paused -> onError(state)
            is PlaybackState.Ended -> onFinished(state)
            // The view model reports buffering as Stopped.
            PlaybackState.Stopped -> onPlaybackStateChanged(true)
            else -> onPlaybackStateChanged(false)
        }
    }

    protected open fun onReady(state: PlaybackState.Playing) {
        onPlaybackStateChanged(false)
        setPrimaryIcon(BodyImages.ic_player_pause)
        updateProgress(state.currentPosition, state.duration)
        scheduleAutoHide()
    }

    protected open fun onError(state: PlaybackState.Paused) {
        onPlaybackStateChanged(false)
        setPrimaryIcon(BodyImages.ic_player_play)
        updateProgress(state.currentPosition, state.duration)
        hideHandler.removeCallbacks(hideControlsRunnable)
        views.controlsGroup.isVisible = true
    }

    protected open fun onFinished(state: PlaybackState.Ended) {
        onPlaybackStateChanged(false)
        setPrimaryIcon(BodyImages.ic_player_play)
        updateProgress(state.duration, state.duration)
        hideHandler.removeCallbacks(hideControlsRunnable)
        views.controlsGroup.isVisible = true
    }

    /**
     * Binds the media session service; once connected it gets the player (startPlayback).
     */
    protected fun bindMediaService() {
        if (serviceBound) return
        val context = requireContext()
        serviceBound = context.bindService(
            Intent(context, MindfulnessMediaSessionService::class.java),
            serviceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    /**
     * Hands the current player, title and image to the bound service, which shows them in the
     * media session and the notification; nothing happens before the service is connected and the
     * model is laid out.
     */
    protected fun startPlayback() {
        val binder = mediaBinder ?: return
        val config = viewModel.modelState.value ?: return
        binder.startPlayback(
            requireActivity().intent,
            viewModel.player,
            config.title,
            config.image,
            config.seekingEnabled
        )
    }

    /**
     * Loads the item's image into the artwork view behind the video.
     */
    protected fun loadArtwork(url: String) {
        views.artworkImage?.let { ViewBindings.loadImage(it, url, null) }
    }

    /**
     * Shows or hides the video layer (the player view, when it has a player, and the artwork behind it).
     */
    protected fun setVideoVisible(visible: Boolean) {
        views.playerView?.let { it.isVisible = visible && it.player != null }
        views.artworkImage?.isVisible = visible
    }

    /**
     * The loop toggle (secondary button) shows the loop setting as its activated state.
     */
    protected fun setPlayPauseIcon(loopEnabled: Boolean) {
        views.secondaryButton?.isActivated = loopEnabled
    }

    protected fun cancelAutoHide() {
        hideHandler.removeCallbacks(hideControlsRunnable)
    }

    protected fun setAutoHideEnabled(enabled: Boolean) {
        autoHideEnabled = enabled
        if (enabled) scheduleAutoHide() else hideHandler.removeCallbacks(hideControlsRunnable)
    }

    private fun scheduleAutoHide() {
        hideHandler.removeCallbacks(hideControlsRunnable)
        if (autoHideEnabled) hideHandler.postDelayed(hideControlsRunnable, AUTO_HIDE_DELAY_MS)
    }

    protected fun showControls() {
        views.controlsGroup.isVisible = true
        viewModel.handleEvent(PlayerEvent.ShowControls)
        if (viewModel.stateLiveData.value is PlaybackState.Playing) scheduleAutoHide()
    }

    private fun hideControls() {
        if (view == null) return
        views.controlsGroup.isVisible = false
        viewModel.handleEvent(PlayerEvent.HideControls)
    }

    /**
     * A touch on hidden controls brings them back and is consumed; any other touch passes on.
     */
    protected open fun handleTouch(event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN || views.controlsGroup.isVisible) return false
        showControls()
        return true
    }

    /**
     * Touches on the player's frame go through handleTouch.
     */
    protected fun setupPlaybackCallbacks() {
        views.overlayFrame.setOnTouchListener { _, event -> handleTouch(event) }
    }

    /**
     * Seconds as minutes and seconds, e.g. 125 as "02:05".
     */
    protected fun formatTime(seconds: Int): String = String.format("%02d:%02d", seconds / 60, seconds % 60)

    companion object {
        const val EXTRA_PLAYER_MODEL = "EXTRA_PLAYER_MODEL"
        private const val AUTO_HIDE_DELAY_MS = 3000L
    }
}
