/*
 * Shows a sleep-mode player screen with a horizontal, center-snapping list of durations and a
 * staged intro animation. The view model's mindfulnessSleepLive boolean drives setStarted: true
 * runs a chain of transitions that hides the controls and then reveals the title, the overlay and
 * the player controls, and false puts the idle layout back. The snapping list reports each
 * centered position to both the adapter and the view model. The base player fragment calls
 * onPlaybackStateChanged and updateProgress, which show a loading scrim and a countdown of the
 * remaining time.
 */
package app.mindfulness.player2

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import api.operations.DimenIds
import api.operations.LayoutIds
import app.architecture.fragment.autoClearedValue
import app.ext.attach
import app.ext.hide
import app.ext.show
import app.mindfulness.ScopedSource
import app.pages.ui.SnapScrollListener
import app.transition.TransitionCallbacks
import dagger.hilt.android.AndroidEntryPoint
import pl.lanvovio.dietandtraining.core.common.CenterLayoutManager
import app.databinding.PlayerScreenBinding
import playback.MindfulnessPlayerFragment
import ui.widgets.CenterSnapHelper
import pl.lanvovio.dietandtraining.common.extensions.viewBinding

@AndroidEntryPoint(MindfulnessPlayerFragment::class)
class MindfulnessSleepPlayerFragment : Hilt_MindfulnessSleepPlayerFragment(LayoutIds.fragmentMindfulnessSleepPlayer) {

    companion object {
        /**
         * The model is put into the fragment arguments, so it is kept when the system recreates
         * the fragment.
         */
        fun newInstance(model: ScopedSource): MindfulnessSleepPlayerFragment {
            return MindfulnessSleepPlayerFragment().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_PLAYER_MODEL", model) }
            }
        }
    }

    /**
     * Stages of the intro chain; each onTransitionEnd acts on the current stage and moves to the
     * next one.
     */
    enum class PlayerStep { INIT, INSTRUCTION, PLAYER }

    private val binding by viewBinding(PlayerScreenBinding::bind)
    override val viewModel by viewModels<MindfulnessSleepPlayer> { viewModelFactory }
    override val views by autoClearedValue { MindfulnessPlayerFragment.PlayerViews(binding.playerContainer, binding.previousButton, binding.timeLabel, binding.artworkView, binding.dividerBottom, binding.controlsLayout, binding.nextButton, null, binding.playerView) }

    private fun startIntroTransition() {
        // The stage is a local captured by the listener, so each call starts a fresh chain at
        // INIT.
        var currentStep = PlayerStep.INIT
        val set = AutoTransition().apply { duration = 750 }
        // Each finished transition starts the next step: instruction, then progress, then player controls
        set.addListener(object : TransitionCallbacks {
            override fun onTransitionEnd(transition: Transition) {
                when(currentStep) {
                    PlayerStep.INIT -> {
                        // The ended transition is started again for the title change; the listener
                        // is still attached to it, so its next end advances the chain.
                        TransitionManager.beginDelayedTransition(binding.playerContainer, transition)
                        binding.titleLabel.show()
                        currentStep = PlayerStep.INSTRUCTION
                    }
                    PlayerStep.INSTRUCTION -> {
                        // Holds the title on screen for 3000 ms before the groups swap, so this
                        // stage takes 3000 + 750 ms.
                        transition.startDelay = 3000L
                        TransitionManager.beginDelayedTransition(binding.playerContainer, transition)
                        binding.controlsGroup.hide()
                        binding.overlayGroup.show()
                        binding.titleLabel.hide()
                        currentStep = PlayerStep.PLAYER
                    }
                    PlayerStep.PLAYER -> {
                        // Detaching the listener ends the chain, so this last transition's end
                        // does not restart it; startDelay goes back to 0 because the same object
                        // still carries the 3000 ms delay.
                        set.removeListener(this)
                        transition.startDelay = 0L
                        TransitionManager.beginDelayedTransition(binding.playerContainer, transition)
                        binding.controlsLayout.show()
                        setAutoHideEnabled(true)
                    }
                }
            }
        })

        // Posting defers the first transition until the container has been laid out.
        binding.playerContainer.post {
            TransitionManager.beginDelayedTransition(binding.playerContainer, set)
            binding.controlsLayout.hide()
        }
    }

    private fun setStarted(isStarted: Boolean) {
        when(isStarted) {
            true -> startIntroTransition()
            else -> showIdleState()
        }
    }

    private fun showIdleState() {
        // Pending auto-hide is cancelled before auto-hide is switched off, so the restored
        // controls are not hidden again.
        cancelAutoHide()
        TransitionManager.beginDelayedTransition(binding.playerContainer)
        setAutoHideEnabled(false)

        binding.overlayGroup.hide()
        binding.controlsGroup.show()
        binding.controlsLayout.show()
        binding.titleLabel.hide()
    }

    private fun observeViewModel() {
        viewModel.mindfulnessSleepLive.observe(viewLifecycleOwner, ::setStarted)
    }

    private fun setupRecycler() {
        val recyclerView = binding.episodesList
        // The stored duration index is both the adapter's first highlight and the first scroll
        // target.
        val selected: Int = viewModel.durationIndex
        // With no item animator, the range refreshes do not cross-fade the items; the holders
        // animate their own alpha.
        recyclerView.itemAnimator = null
        val layoutManager = CenterLayoutManager(requireContext(), RecyclerView.HORIZONTAL, 0.2f)
        recyclerView.layoutManager = layoutManager
        val adapter = MinutesAdapter(viewModel.itemsToSleepUp, selected, object : MinutesAdapter.OnMinuteSelectedListener {
            override fun onMinuteSelected(minute: Int) {
                // A tap only scrolls the list; the selection then changes through the snap
                // callback below.
                recyclerView.smoothScrollToPosition(minute)
            }
        })
        recyclerView.adapter = adapter
        val controlsLayout = binding.controlsLayout
        recyclerView.post {
            // Side padding lets the first and last items scroll to the center
            val availableWidth = recyclerView.resources.getDimensionPixelSize(DimenIds.extraSpacing)
            // For example, a controls width of 1080 px and a dimension of 120 px give 480 px of
            // padding on each side.
            val halfSpacing = (controlsLayout.width-availableWidth) / 2
            recyclerView.setPadding(halfSpacing, recyclerView.paddingTop, halfSpacing, recyclerView.paddingBottom)
            recyclerView.scrollToPosition(selected)
            // Each position the snap helper reports while scrolling updates the highlight and is
            // sent to the view model.
            recyclerView.attach(CenterSnapHelper(), SnapScrollListener.ScrollNotifyMode.NOTIFY_ON_SCROLL) {
                adapter.setSelectedPosition(it)
                viewModel.onSleepButtonClicked(it)
            }
        }
    }



    override fun onPlaybackStateChanged(isLoading: Boolean) {
        // A null live value counts as not started, so the scrim shows only while loading after the
        // start.
        binding.scrimView.isVisible = isLoading && viewModel.mindfulnessSleepLive.value == true
    }

    /**
     * The bar counts down: with duration 600 and position 150, max is 600, progress is 450, and
     * the label shows formatTime(450).
     */
    override fun updateProgress(currentPosition: Int, duration: Int) {
        binding.loadingIndicator.max = duration
        binding.loadingIndicator.progress = duration - currentPosition
        binding.subtitleLabel.text = formatTime(duration - currentPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Auto-hide is off before the base class sets up the view; only the last intro stage turns
        // it on.
        setAutoHideEnabled(false)
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        observeViewModel()
    }
}
