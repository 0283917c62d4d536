/*
 * Shows a compact audio player inside a card layout and sends the user's taps to the shared player
 * view model as PlayerEvent values. The view model's playback callbacks come back here to update
 * the progress bar, the elapsed/total time text, the chapter subtitle and the play/pause icon. The
 * player views are built lazily from the binding. setupLayout must run once the view exists: it
 * binds the config model, flushes the bindings, draws the starting progress, then binds the media
 * service. The Factory stores the model in the fragment arguments. It moves the position back when
 * the player is not starting.
 */
package app.mindfulness.player

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import api.operations.BodyImages
import api.operations.LayoutIds
import api.operations.ResourceIds
import app.architecture.fragment.autoClearedValue
import app.databinding.CardListItemBinding
import app.mindfulness.MindfulnessPlayerConfig
import app.mindfulness.MindfulnessPlayerModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.max
import playback.MindfulnessPlayerFragment
import playback.MindfulnessPlayerViewModel
import playback.PlaybackState
import playback.PlayerEvent
import viewbinding.fragmentViewBinding

@AndroidEntryPoint(MindfulnessPlayerFragment::class)
internal class MindfulnessMiniPlayerFragment : Hilt_MindfulnessMiniPlayerFragment(LayoutIds.fragment_mindfulness_mini_audio_player) {

    /**
     * Bound against CardListItemBinding, so the player roles below are filled by that layout's
     * generic views.
     */
    private val binding by fragmentViewBinding(CardListItemBinding::bind)

    override val viewModel: MindfulnessPlayerViewModel by viewModels { viewModelFactory }

    /**
     * Built on first access from binding, so it may only be read once the view exists; it is
     * cleared again with the view.
     */
    override val views: MindfulnessPlayerFragment.PlayerViews by autoClearedValue {
        initializeViews()
    }

    private fun initializeViews(): MindfulnessPlayerFragment.PlayerViews {
        return MindfulnessPlayerFragment.PlayerViews(
            overlayFrame = binding.contentLayout,
            closeButton = binding.backButton,
            titleText = binding.subtitleView,
            controlsGroup = binding.rootLayout,
            playButton = binding.nextButton
        )
    }

    /**
     * closeButton sends ClickPrevious, playButton sends ResumeRequest, and tapping the overlay
     * asks the view model to switch to full screen.
     */
    override fun setupClickListeners() {
        views.closeButton.setOnClickListener {
            onPlayClicked(it)
        }
        views.playButton.setOnClickListener {
            onStopClicked(it)
        }
        views.overlayFrame.setOnClickListener {
            onExpandClicked(it)
        }
    }

    override fun setupLayout(config: MindfulnessPlayerConfig) {
        binding.setViewModel(config.model)

        // Applies the bound model immediately, so the views already show its values before
        // progress is drawn and the media service is bound.
        binding.executePendingBindings()

        updateProgress(config.model.currentPosition, config.model.duration)
        bindMediaService()
    }

    override fun onStart() {
        super.onStart()
        startPlayback()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAutoHideEnabled(false)
    }

    private fun onStopClicked(it: View?) {
        viewModel.handleEvent(PlayerEvent.ResumeRequest)
    }

    private fun onExpandClicked(it: View?) {
        viewModel.handleEvent(PlayerEvent.OnClickSwitchScreen(fullScreen = true))
    }

    private fun onPlayClicked(it: View?) {
        viewModel.handleEvent(PlayerEvent.ClickPrevious)
    }

    fun resumePlayback() {
        viewModel.handleEvent(PlayerEvent.ResumeRequest)
    }

    /**
     * Returns the view model's current item id, which may be null.
     */
    fun getPlayerPosition(): Int? {
        return viewModel.currentItemId()
    }

    override fun onPlaybackStateChanged(isLoading: Boolean) {
        //no op
    }

    /**
     * Skips the update when duration is 0 or the position is past the end; for example 120 of 100
     * leaves the bar and text unchanged.
     */
    override fun updateProgress(currentPosition: Int, duration: Int) {
        if (duration == 0) return
        if (currentPosition > duration) return
        binding.progressBar.max = duration
        binding.progressBar.progress = currentPosition

        // Both times pass through formatTime into one resource string, for example 30 of 300 shown
        // as elapsed then total.
        binding.titleView.text = getString(ResourceIds.mindfulness_player_progress, formatTime(currentPosition), formatTime(duration))
    }

    /**
     * Playing shows the pause icon; the subtitle changes only when a chapter is present, otherwise
     * the old title stays.
     */
    override fun onReady(state: PlaybackState.Playing) {
        super.onReady(state)
        binding.nextButton.setImageResource(BodyImages.ic_player_pause)
        state.currentChapter?.let {
            binding.subtitleView.text = it.title
        }
    }

    /**
     * Paused shows the play icon; as in onReady, a null chapter keeps the previous subtitle.
     */
    override fun onError(state: PlaybackState.Paused) {
        super.onError(state)
        binding.nextButton.setImageResource(BodyImages.ic_player_play)
        state.currentChapter?.let {
            binding.subtitleView.text = it.title
        }
    }

    /**
     * Ending resets the bar to the start, for example 0 of 300 when the duration is 300, and keeps
     * the play/pause icon as it was.
     */
    override fun onFinished(state: PlaybackState.Ended) {
        updateProgress(0, state.duration)
        state.currentChapter?.let {
            binding.subtitleView.text = it.title
        }
    }

    companion object Factory {
        fun create(model: MindfulnessPlayerModel, isStart: Boolean): MindfulnessMiniPlayerFragment {
            return MindfulnessMiniPlayerFragment().apply {
                arguments = Bundle().apply {
                    // Both branches use the same key; when isStart is false the stored model has a
                    // new position, for example 25 becomes 15 and 4 becomes 0.
                    if (isStart) {
                        putParcelable("EXTRA_PLAYER_MODEL", model)
                    }else{
                        // Step the position back by 10, not below 0
                        val newModel = model.withSelectedPosition(max(model.currentPosition - 10, 0))
                        putParcelable("EXTRA_PLAYER_MODEL", newModel)
                    }
                }
            }
        }
    }
}
