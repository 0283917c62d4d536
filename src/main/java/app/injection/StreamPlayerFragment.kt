/*
 * Runs a live or on-demand stream player screen: user actions go to the view model as PlayerEvent
 * values, and the views are redrawn from its state and one-off effects. onViewCreated sends Init
 * with the fragment arguments, wires the click and scrub listeners, then starts two collectors
 * tied to the view lifecycle that run only while the view is started. Each state emission attaches
 * the player and updates progress, loading and controls; effects lead to back navigation, an error
 * toast or routing to a stream-ended screen. Light status bars are switched off while the view
 * exists and switched back on when it is destroyed, but only if they were on.
 */
package app.injection

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import presentation.base.BaseFragment
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.TimeBar
import app.databinding.PlayerControlsBinding2
import dagger.hilt.android.AndroidEntryPoint
import app.ext.ViewVisibility
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.launch
import app.livestream2.LiveStream
import app.navigation4.SuspendRouter
import pl.lanvovio.dietandtraining.ui.navigation.LiveScreen
import app.player.quality.QualityOptionsBinder
import api.operations.AttrIds
import api.operations.LayoutIds
import api.operations.ResourceIds
import pl.lanvovio.dietandtraining.common.extensions.viewBinding

/**
 * Hilt generates Hilt_StreamPlayerFragment as the superclass; it injects screenChangeUseCase and
 * passes the layout id on to BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class StreamPlayerFragment : Hilt_StreamPlayerFragment(
    LayoutIds.fragmentStreamPlayer) {

    /**
     * Scoped to the fragment rather than its view, so the same view model and state survive view
     * recreation.
     */
    val viewModel: LivePlayerViewModel by viewModels()

    /**
     * Used only for the Locked effect, to route to the stream-ended screen.
     */
    @Inject
    lateinit var screenChangeUseCase: SuspendRouter

    private val binding: PlayerControlsBinding2 by viewBinding(PlayerControlsBinding2::bind)
    /** Bound to each view's quality sheet in setupViews and dropped with the view, so a recreated view gets its own. */
    private var qualityController: QualityOptionsBinder? = null

    /**
     * True when the activity had light status bars as the view was created; onDestroyView turns
     * them back on only in that case.
     */
    private var backActivity = false
    override fun onDestroyView() {
        // The view model keeps the player past this view; detached, it lets go of the old views. The
        // delegate has dropped its binding by now, so the view's own binding is read.
        DataBindingUtil.getBinding<PlayerControlsBinding2>(requireView())?.playerView?.player = null
        super.onDestroyView()
        qualityController = null
        if (backActivity) {
        baseActivity?.setLightStatusBars(true)
        }
    }
    override fun onPause() {
        super.onPause()
        viewModel.sendEvent(PlayerEvent.Ready)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.let { activity ->
            backActivity = activity.isLightStatusBar() ?: false
            if (backActivity) {
                activity.setLightStatusBars(false)
            }
        }
        // The bundle is passed as is and may be null; newInstance stores the stream under
        // "player_stream".
        viewModel.sendEvent(PlayerEvent.Init(arguments))
        setupViews()
        observeState()
    }
    private fun setupViews() {
        qualityController = QualityOptionsBinder(binding.qualitySheet, viewModel)
        binding.titleText.setText(viewModel.title)
        // This button only navigates back.
        binding.rewindButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.fastForwardButton.setOnClickListener {
            viewModel.sendEvent(PlayerEvent.Buffering)
        }
        binding.playPauseButton.setOnClickListener {
            viewModel.sendEvent(PlayerEvent.Playing)
        }
        binding.scrim.setOnClickListener {
            viewModel.sendEvent(PlayerEvent.Paused)
        }
        binding.timeBar.addListener(object : TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {}
            override fun onScrubMove(timeBar: TimeBar, position: Long) {}

            // A cancelled scrub sends nothing, so the player keeps its position; only a completed
            // scrub sends Seek with the released position.
            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                if (!canceled) {
                    viewModel.sendEvent(PlayerEvent.Seek(position))
                }
            }
        })
    }
    private fun observeState() {
        val stateFlow = viewModel.state
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels collection below STARTED and restarts it on each return, so
        // the latest state is rendered again after a stop; the view lifecycle owner also ends
        // collection when the view is destroyed.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { renderState(it) }
            }
        }
        val effectsFlow = viewModel.effects
        val effectsOwner = viewLifecycleOwner
        effectsOwner.lifecycleScope.launch {
            effectsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                effectsFlow.collect { handleEffect(it) }
            }
        }
    }

    companion object {
        fun newInstance(stream: LiveStream): StreamPlayerFragment {
            return StreamPlayerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("player_stream", stream)
                }
            }
        }
    }
    /**
     * Every emission redraws all four parts, so each render step must tolerate repeated identical
     * state.
     */
    private fun renderState(state: PlayerState2) {
        bindPlayer(binding, state.player)
        renderProgress(state)
        renderLoading(state)
        renderControls(state)
    }

    // region: views

    private fun bindPlayer(
        binding: PlayerControlsBinding2,
        player: Player?,
    ) {
        // A null player leaves whatever player the view already holds.
        if (player == null) return
        binding.playerView.player = player
        onPlayerAttached(player)
    }

    private fun onPlayerAttached(player: Player) {
    }

    private fun renderControls(state: PlayerState2) {
        // The state array replaces the drawable state rather than merging with it (false), so
        // exactly one of the two states applies.
        binding.fastForwardButton.setImageState(
            intArrayOf(
                if (state.isPlaying) AttrIds.statePlaying else AttrIds.statePaused),
            false)
        // The controller is null only after onDestroyView, so a late emission then skips the
        // quality list.
        qualityController?.showQualities(state.qualityList)

        ViewVisibility.setVisible(binding.qualitySheet.root, state.showQualityDialog)

    }

    private fun renderProgress(state: PlayerState2) {
        // Branch order matters: a zero duration wins even for a live stream, hiding the live label
        // too.
        when {
            state.duration == 0L -> {
                ViewVisibility.makeInvisible(binding.timeBar)
                ViewVisibility.hide(binding.positionLabel)
                ViewVisibility.hide(binding.liveLabel)
            }

            state.isLive -> {
                ViewVisibility.makeInvisible(binding.timeBar)
                ViewVisibility.hide(binding.positionLabel)
                ViewVisibility.show(binding.liveLabel)
                // Activated only while playing and not buffering, e.g. paused or stalled live
                // shows the label inactive.
                binding.liveLabel.isActivated = state.isPlaying && !state.isBuffering
            }

            else -> {
                binding.timeBar.setPosition(state.currentPosition)
                binding.timeBar.setDuration(state.duration)
                binding.timeBar.setBufferedPosition(state.bufferedPosition)

                ViewVisibility.show(binding.timeBar)
                ViewVisibility.show(binding.positionLabel)
                binding.positionLabel.text = getString(
                    ResourceIds.progressTextFormat,
                    formatTime(state.currentPosition),
                    formatTime(state.duration))
            }
        }
    }

    private fun formatTime(timeMs: Long): String {
        // Integer division truncates to whole seconds: -65400 ms becomes 65 s and prints as
        // "-01:05".
        return if (timeMs < 0) {
            "-${DateUtils.formatElapsedTime(abs(timeMs) / 1000)}"
        } else {
            DateUtils.formatElapsedTime(timeMs / 1000)
        }
    }

    private fun renderLoading(state: PlayerState2) {
        ViewVisibility.setVisible(binding.loadingIndicator, state.isBuffering)
        // The scrim covers the controls both while buffering and while the quality sheet is open.
        ViewVisibility.setVisible(binding.scrim,
            state.showQualityDialog || state.isBuffering)
    }

    open fun handleEffect(event: ControlsState) {
        when (event) {
            ControlsState.Closed -> requireActivity().onBackPressed()
            // Shown with the root view's context, so it needs the binding, which is valid only
            // while the view exists.
            ControlsState.Open -> Toast.makeText(
                binding.root.context,
                ResourceIds.playerErrorMessage,
                Toast.LENGTH_SHORT).show()
            ControlsState.Locked -> {
                // route is a suspend call, so it runs in a coroutine on the fragment's
                // lifecycleScope after the back navigation; viewModel.stream is read only at that
                // point.
                lifecycleScope.launch {
                    requireActivity().onBackPressed()
                    val screen = LiveScreen.StreamEndedScreen(viewModel.stream)
                    screenChangeUseCase.route(screen)
                }

            }
        }
    }
}
